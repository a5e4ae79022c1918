/*
 * Performs one authenticated toolbar call that wraps an app context in an AppContextRequest2 and
 * returns the SearchPageConfig from getNotificationConfiguration. The authenticator goes to the
 * AuthenticatedNetworkCall base class, and this class only builds and sends the request.
 */
package ad.provider

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppContextRequest2
import app.consent3.SearchPageConfig
import app.consent3.ToolbarServiceCoroutineStub

/**
 * Fetches the notification configuration for an app context through the toolbar API.
 */
class ToolbarSettingsFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<SearchPageConfig>,
) : AuthenticatedNetworkCall<SearchPageConfig>(authenticator) {

    /**
     * A new request is built on every call, and the app context is the only field it sets.
     */
    override suspend fun execute(appContext: AppContext2): SearchPageConfig = toolbarApi.getNotificationConfiguration(
        AppContextRequest2.newBuilder().apply { setAppContext(appContext) }.build(),
    )
}
