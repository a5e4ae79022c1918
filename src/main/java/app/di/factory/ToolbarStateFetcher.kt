package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.AuthenticatedResponseDataSource
import app.consent3.AppContext2
import app.consent3.GetNotificationConfigurationRequest
import app.consent3.ShortcutPanel
import app.consent3.ToolbarServiceCoroutineStub
import app.rpc.stub.ResponseCallback

class ToolbarStateFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: AuthenticatedResponseDataSource<ShortcutPanel>
) : AuthenticatedNetworkCall<ShortcutPanel>(authenticatedDataSource) {

    /**
     * Builds a notification configuration request for the given app context. The result is
     * returned untyped, the same way as the other toolbar fetchers.
     */
    override suspend fun execute(entityInfo: AppContext2): Any {
        val builder = GetNotificationConfigurationRequest.newBuilder()
        builder.appContext = entityInfo
        val request = builder.build()
        return toolbarApi.getAppsSettingsConfiguration(
            request,
            ResponseCallback()
        )
    }
}
