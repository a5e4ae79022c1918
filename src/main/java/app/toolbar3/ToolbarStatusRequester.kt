/*
 * Authenticated gRPC call that fetches a TopicSelectionScreen from the toolbar service. The
 * authenticator is handed to the base class, and execute wraps the given app context in an
 * AppContextRequest before calling getZalmeBexConfiguration.
 */
package app.toolbar3

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppContextRequest
import app.consent3.TopicSelectionScreen
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarStatusRequester internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<TopicSelectionScreen>
) : AuthenticatedNetworkCall<TopicSelectionScreen>(authenticator) {
    override suspend fun execute(request: AppContext2): TopicSelectionScreen {
            val zalmeBexConfiguration = AppContextRequest.newBuilderInstance()
                .also { it.setAppContext(request) }
                .build()
            // Fresh, empty gRPC headers are created for each call.
            val responseCallback = Metadata()
            return toolbarApi.getZalmeBexConfiguration(zalmeBexConfiguration, responseCallback)
    }
}
