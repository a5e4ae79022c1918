/*
 * Fetches the briefings modular feed over a gRPC coroutine stub. Calls go through
 * AuthenticateDataSource, which owns the authenticator and calls doRequest.
 */
package app.feed.fetch

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetBriefingsModularFeedRequest
import com.lanvora.contentapp.proto.GetBriefingsModularFeedResponse

class BriefingsModularFeedFetcher(
    private val api: ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetBriefingsModularFeedResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<GetBriefingsModularFeedRequest, GetBriefingsModularFeedResponse>(authenticator) {

    override suspend fun doRequest(
        request: GetBriefingsModularFeedRequest,
    ): GetBriefingsModularFeedResponse {
        // A new request is built with only the app context, so fields set on the incoming request
        // do not reach the call.
        return fetchBriefings()
    }

    suspend fun fetchBriefings(): GetBriefingsModularFeedResponse {
        // The app context is built at call time, so each fetch carries current values.
        val request = GetBriefingsModularFeedRequest
            .newBuilder()
            .setAppContext(appContextProvider.buildAppContext())
            .build()

        return api.getBriefingsModularFeed(request)
    }
}
