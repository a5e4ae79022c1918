/*
 * Fetches content by id over the gRPC coroutine stub. The AuthenticateDataSource base takes the
 * authenticator, and each request goes out through doRequest.
 */
package app.content.fetch

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetContentByIDRequest
import com.lanvora.contentapp.proto.GetContentByIDResponse

class ContentByIdFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetContentByIDResponse>,
    private val contentSource: AppContextBuilder
) : AuthenticateDataSource<GetContentByIDRequest, GetContentByIDResponse>(authenticator) {
    override suspend fun doRequest(request: GetContentByIDRequest): GetContentByIDResponse {
        // A new request is built with a fresh app context. Only id and content type are copied
        // from the caller's request, so any other fields are dropped.
        val contentRequest =
            GetContentByIDRequest.newBuilder().setAppContext(contentSource.buildAppContext())
                .setId(request.id).setContentType(request.contentType).build()
        return api.getContentByID(contentRequest)
    }

}
