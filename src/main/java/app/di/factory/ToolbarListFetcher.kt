package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.EmptyMessage
import app.consent3.SetAppsRequest
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata
import com.google.protobuf.Timestamp

class ToolbarListFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: NetworkCallAuthenticator<EmptyMessage>
) : AuthenticatedNetworkCall<EmptyMessage>(authenticatedDataSource) {

    /**
     * Set shortcuts and processedAt before execute runs, because they are read when the request is
     * built.
     */
    var shortcuts: List<SetAppsRequest.AppPosition> = listOf()
    var processedAt: Timestamp = Timestamp.getDefaultInstance()

    /**
     * Sends the current shortcut positions and their update time together with the app
     * context. The list replaces whatever the request held, since a new builder is used on every
     * call.
     */
    override suspend fun execute(entityInfo: AppContext2): EmptyMessage {
        val request = SetAppsRequest.newBuilder()
        request.addAllAppPositions(shortcuts)
        request.setUpdatedAt(processedAt)
        request.setAppContext(entityInfo)
        return toolbarApi.setApps(
            request.build(),
            Metadata()
        )
    }
}
