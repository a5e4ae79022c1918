/*
 * Requests the privacy configuration through a gRPC coroutine stub, with a request that carries
 * only the app context. The authenticator is passed to the base class, and doRequest discards its
 * Unit parameter and delegates to fetchConfiguration, which is also public.
 */
package app.privacy.network

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetPrivacyConfigurationRequest
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse

class PrivacyConfigurationFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetPrivacyConfigurationResponse>,
    private val appContextProvider: AppContextBuilder
) : AuthenticateDataSource<Unit, GetPrivacyConfigurationResponse>(authenticator) {

    override suspend fun doRequest(params: Unit) =
        fetchConfiguration()

    suspend fun fetchConfiguration(): GetPrivacyConfigurationResponse {
        // A fresh app context is built on every call rather than kept between calls.
        val request = GetPrivacyConfigurationRequest
            .newBuilder()
            .setAppContext(appContextProvider.buildAppContext())
            .build()

        // Errors from the stub call propagate to the caller, since this method does not catch
        // them.
        return api.getPrivacyConfiguration(request)
    }
}
