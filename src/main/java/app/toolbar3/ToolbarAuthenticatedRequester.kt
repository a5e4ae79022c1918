/*
 * Authenticated gRPC call that sends topic subscriptions to the toolbar service and returns an
 * empty response. The authenticator is handed to the base class, and execute builds the request
 * from the given app context plus the items list.
 */
package app.toolbar3

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppTopicSubscriptions
import app.consent3.EmptyResponse
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarAuthenticatedRequester internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<EmptyResponse>
) : AuthenticatedNetworkCall<EmptyResponse>(authenticator){

    /**
     * Set this before execute; its contents become the request's topic subscriptions.
     */
    var items: ArrayList<*>? = null

    override suspend fun execute(request: AppContext2): EmptyResponse {
            val subbedTopic = AppTopicSubscriptions.newBuilder()
                .apply { setAppContext(request) }
                .apply { addAllTopicSubscriptions(items) }
                .build()
            val callback = Metadata()
            return toolbarApi.setSubscribedTopics(subbedTopic, callback)
    }
}
