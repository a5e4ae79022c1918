/*
 * Fetches a video web view through the gRPC coroutine stub, passing the authenticator to its base
 * data source.
 */
package app.verticalvideo4

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetVideoWebViewRequest
import com.lanvora.contentapp.proto.GetVideoWebViewResponse

class VideoWebViewFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    networkCallAuthenticator: NetworkCallAuthenticator<GetVideoWebViewResponse>,
    private val sessionProvider: AppContextBuilder,
) : AuthenticateDataSource<GetVideoWebViewRequest, GetVideoWebViewResponse>(networkCallAuthenticator) {
    /**
     * Builds a new request instead of forwarding the argument. Only webviewSession is copied from
     * it, and the app context is rebuilt from sessionProvider on each call, so any other fields a
     * caller sets are not sent.
     */
    override suspend fun doRequest(
        request: GetVideoWebViewRequest
    ): GetVideoWebViewResponse = api.getVideoWebView(
        GetVideoWebViewRequest.newBuilder().setAppContext(sessionProvider.buildAppContext())
            .setWebviewSession(request.webviewSession).build()
    )
}
