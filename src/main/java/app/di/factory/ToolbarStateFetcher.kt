/*
 * Retrieves the shortcut panel configuration for an app context from the toolbar gRPC service, as
 * an authenticated network call.
 */
package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.GetNotificationConfigurationRequest
import app.consent3.ShortcutPanel
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarStateFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: NetworkCallAuthenticator<ShortcutPanel>
) : AuthenticatedNetworkCall<ShortcutPanel>(authenticatedDataSource) {

    override suspend fun execute(entityInfo: AppContext2): ShortcutPanel {
        val builder = GetNotificationConfigurationRequest.newBuilder()
        builder.setAppContext(entityInfo)
        // The request carries only the app context, so every other field reaches the server as its
        // protobuf default.
        val request = builder.build()
        return toolbarApi.getAppsSettingsConfiguration(
            request,
            Metadata()
        )
    }
}
