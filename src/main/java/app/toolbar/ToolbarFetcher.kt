/*
 * Wraps the given app context in a request and sends it to the gRPC stub's deleteUserData method
 * as an AuthenticatedNetworkCall built on the supplied authenticator. It returns the empty reply.
 */
package app.toolbar

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.EmptyMessage2
import app.consent3.SetSubscribedTopicsRequest
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarFetcher internal constructor(
    val toolbarApi: ToolbarServiceCoroutineStub,
    dataSource: NetworkCallAuthenticator<EmptyMessage2>,
) : AuthenticatedNetworkCall<EmptyMessage2>(dataSource) {
    override suspend fun execute(request: AppContext2): EmptyMessage2 {
        val clearUserDataRequest =
            SetSubscribedTopicsRequest.newBuilder()
                .apply { setAppContext(request) }
                .build()

        // The empty Metadata adds no extra headers to this call.
        return toolbarApi.deleteUserData(clearUserDataRequest, Metadata())
    }
}
