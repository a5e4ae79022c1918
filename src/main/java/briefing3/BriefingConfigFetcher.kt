/*
 * Fetches the briefing configuration from the content API through a gRPC coroutine stub, as an
 * AuthenticateDataSource that takes a network call authenticator. doRequest ignores its Unit input
 * and delegates to fetchConfiguration, which sends a request carrying the app context and returns
 * the response.
 */
package briefing3

import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetBriefingConfigurationRequest
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse
import app.appinfo.AppContextBuilder

internal class BriefingConfigFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetBriefingConfigurationResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<Unit, GetBriefingConfigurationResponse>(authenticator) {
    override suspend fun doRequest(
        input: Unit,
    ): GetBriefingConfigurationResponse {
        return fetchConfiguration()
    }

    suspend fun fetchConfiguration(): GetBriefingConfigurationResponse {
        // The app context is built anew on each call rather than cached in a field.
        val request = GetBriefingConfigurationRequest.newBuilder()
            .setAppContext(appContextProvider.buildAppContext())
            .build()

        return api.getBriefingConfiguration(request)
    }
}
