/*
 * Requests the application configuration from the content API. doRequest ignores its Unit argument
 * and delegates to fetchConfiguration, which builds an app context and sends it in a
 * GetApplicationConfigurationRequest through the coroutine stub. The authenticator is only handed
 * to AuthenticateDataSource.
 */
package app.network

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetApplicationConfigurationRequest
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse
import javax.inject.Inject

public class AppConfigFetcher @Inject constructor(
  public val contentApi: ContentAppAPICoroutineStub,
  authenticator: NetworkCallAuthenticator<GetApplicationConfigurationResponse>,
  public val appContextSource: AppContextBuilder
) : AuthenticateDataSource<Unit, GetApplicationConfigurationResponse>(authenticator) {
  override suspend fun doRequest(
    request: Unit
  ): GetApplicationConfigurationResponse {
    return fetchConfiguration()
  }

  public suspend fun fetchConfiguration(): GetApplicationConfigurationResponse {
    // A new app context is built for each call rather than cached.
    val appContext = appContextSource.buildAppContext()
    // Suspends until the server replies; errors from the stub are not caught here and reach the
    // caller.
    return contentApi.getApplicationConfiguration(
        GetApplicationConfigurationRequest.newBuilder().setAppContext(appContext).build()
    )
  }
}
