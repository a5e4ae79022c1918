/*
 * Sends a video feed request through a gRPC coroutine stub after rebuilding it with a freshly
 * built app context. The authenticator is only passed up to the base class, and doRequest is that
 * base class's hook for the network call.
 */
package app.feed7

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetVideoFeedRequest
import com.lanvora.contentapp.proto.GetVideoFeedResponse

class VideoFeedFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetVideoFeedResponse>,
    private val appContextProvider: AppContextBuilder
) : AuthenticateDataSource<GetVideoFeedRequest, GetVideoFeedResponse>(authenticator) {

    override suspend fun doRequest(request: GetVideoFeedRequest): GetVideoFeedResponse {
        // Only the user session, items count, category id and sort flag are copied from the
        // caller's request, so its other fields, including any app context it already carried, are
        // dropped. buildAppContext runs again on each call.
        val videoFeedRequestBuilder = GetVideoFeedRequest.newBuilder()
            .setUserSession(request.userSession)
            .setItemsCount(request.itemsCount)
            .setCategoryId(request.categoryId)
            .setSortByPriority(request.sortByPriority)
            .setAppContext(appContextProvider.buildAppContext())
        val videoFeedRequest: GetVideoFeedRequest = videoFeedRequestBuilder.build()
        return api.getVideoFeed(videoFeedRequest)
    }

}
