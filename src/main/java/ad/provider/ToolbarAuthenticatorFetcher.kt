/*
 * Performs one authenticated toolbar call that wraps an app context in a
 * GetZalmeBexConfigurationRequest and returns the SettingsPage the stub answers with. The
 * authenticator goes to the AuthenticatedNetworkCall base class, and this class only builds and
 * sends the request.
 */
package ad.provider

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.GetZalmeBexConfigurationRequest
import app.consent3.SettingsPage
import app.consent3.ToolbarServiceCoroutineStub

/**
 * Fetches the settings configuration for an app context through the toolbar API.
 */
class ToolbarAuthenticatorFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<SettingsPage>,
) : AuthenticatedNetworkCall<SettingsPage>(authenticator) {
    /**
     * A new request is built on every call, and the app context is the only field it sets.
     */
    override suspend fun execute(appContext: AppContext2): SettingsPage = toolbarApi.getSettingsConfiguration(
        GetZalmeBexConfigurationRequest.newBuilder().apply { setAppContext(appContext) }.build(),
    )
}
