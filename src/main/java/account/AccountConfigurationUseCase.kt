/*
 * Loads the account configuration from the content API over gRPC. Each request carries an app
 * context built fresh for that call. Callers can reach it through doRequest, which the
 * AuthenticateDataSource base declares and which ignores its Unit parameter, or by calling
 * fetchAccountConfiguration directly.
 */
package account

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetAccountConfigurationRequest
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse

class AccountConfigurationUseCase(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetAccountConfigurationResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<Unit, GetAccountConfigurationResponse>(authenticator) {

    override suspend fun doRequest(
        params: Unit,
    ): GetAccountConfigurationResponse = fetchAccountConfiguration()

    suspend fun fetchAccountConfiguration(): GetAccountConfigurationResponse {
        val appContext = appContextProvider.buildAppContext()
        val request =
            GetAccountConfigurationRequest.newBuilder()
                .setAppContext(appContext)
                .build()
        // Suspends until the coroutine stub replies; errors from the call propagate as exceptions
        // because nothing here catches them.
        return api.getAccountConfiguration(request)
    }
}
