/*
 * Fetches the toolbar content feed over gRPC, running each call through the base class's
 * authenticator.
 */
package app.toolbar2

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppSessionRequest
import app.consent3.ContentFeed
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

internal class ToolbarFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<ContentFeed>
) : AuthenticatedNetworkCall<ContentFeed>(authenticator) {

    /**
     * Wraps the given app context in a session request and sends it with empty gRPC metadata.
     */
    override suspend fun execute(request: AppContext2) = toolbarApi.getNews(
        AppSessionRequest.newBuilderInstance().apply {
            setAppContext(request)
        }.build(),
        Metadata()
    )
}
