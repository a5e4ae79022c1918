/*
 * Fetches a page of the content modular feed over a gRPC coroutine stub. Calls pass through
 * AuthenticateDataSource, which calls doRequest.
 */
package app.feed.fetch

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetContentModularFeedRequest
import com.lanvora.contentapp.proto.GetContentModularFeedResponse

class ContentModularFeedFetcher(
    private val api: ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetContentModularFeedResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<GetContentModularFeedRequest, GetContentModularFeedResponse>(authenticator) {

    override suspend fun doRequest(
        request: GetContentModularFeedRequest,
    ): GetContentModularFeedResponse {
        // Only item count, page token and category are copied from the incoming request; the app
        // context is always rebuilt.
        val builder = GetContentModularFeedRequest.newBuilder()
            .setItemCount(request.itemCount)
            .setNextPageToken(request.nextPageToken)
            .setAppContext(appContextProvider.buildAppContext())

        // Protobuf string getters return "" when a field is unset, so an unset or whitespace-only
        // category such as " " leaves categoryId off the outgoing request.
        if (!request.categoryId.isNullOrBlank()) {
            builder.setCategoryId(request.categoryId)
        }

        return api.getContentModularFeed(builder.build())
    }
}
