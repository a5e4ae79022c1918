/*
 * Fetches the onboarding NotificationScreenConfig. execute wraps the given AppContext2 in an
 * AppContextResponse and sends it through the coroutine stub's getOnboardingConfiguration. The
 * authenticator is passed on to the AuthenticatedNetworkCall base class.
 */
package toolbar.request

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppContextResponse
import app.consent3.NotificationScreenConfig
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarRequestFetcher internal constructor(
    val toolbarApi: ToolbarServiceCoroutineStub,
    dataSource: NetworkCallAuthenticator<NotificationScreenConfig>
) : AuthenticatedNetworkCall<NotificationScreenConfig>(dataSource) {
    /**
     * The Metadata is empty, so this call adds no headers of its own.
     */
    override suspend fun execute(appContext: AppContext2): NotificationScreenConfig =
        toolbarApi.getOnboardingConfiguration(AppContextResponse.newBuilder().apply { setAppContext(appContext) }.build(), Metadata())
}
