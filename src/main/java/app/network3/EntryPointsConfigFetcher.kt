/*
 * Sends a GetEntryPointsConfiguration request, carrying the current app context, through the
 * coroutine gRPC stub. It fits into AuthenticateDataSource by taking no parameters (Unit) in
 * doRequest and delegating to fetchEntryPoints. The authenticator is handed to the base class.
 */
package app.network3

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationRequest
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import javax.inject.Inject

/**
 * Fetches the entry points configuration.
 */
class EntryPointsConfigFetcher @Inject constructor(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetEntryPointsConfigurationResponse>,
    private val appContextSource: AppContextBuilder
) : AuthenticateDataSource<Unit, GetEntryPointsConfigurationResponse>(authenticator) {

    suspend fun fetchEntryPoints(): GetEntryPointsConfigurationResponse {
        // The app context is built anew on every call, so each request reflects the state at call
        // time.
        val request = GetEntryPointsConfigurationRequest.newBuilder()
            .setAppContext(appContextSource.buildAppContext())
            .build()

        return api.getEntryPointsConfiguration(request)
    }

    /**
     * Unit params, because the request needs no input beyond the app context.
     */
    override suspend fun doRequest(params: Unit): GetEntryPointsConfigurationResponse {
        return fetchEntryPoints()
    }
}
