/*
 * Fetches the minus-one feed over gRPC as an AuthenticateDataSource built with an injected
 * authenticator. Each doRequest call builds a request that carries the app context and sends the
 * given token in a request header.
 */
package app.network4

import io.grpc.Metadata

import app.appinfo.AppContextBuilder

import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetMinusOneFeedRequest
import com.lanvora.contentapp.proto.GetMinusOneFeedResponse
import javax.inject.Inject

class MinusOneFeedFetcher @Inject constructor(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetMinusOneFeedResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<String, GetMinusOneFeedResponse>(authenticator) {

    companion object {
        /**
         * The header name "lanvora-refresh-by" is built once and shared by every request.
         */
        val REFRESH_BY_HEADER = Metadata.Key.of(
            "lanvora-refresh-by",
            Metadata.ASCII_STRING_MARSHALLER,
        )
    }

    /**
     * buildAppContext is called again for every request rather than being cached.
     */
    override suspend fun doRequest(token: String): GetMinusOneFeedResponse {
        val request = GetMinusOneFeedRequest.newBuilder()
            .setAppContext(appContextProvider.buildAppContext())
            .build()

        // A fresh Metadata object for each call means one request's token never goes out with
        // another request.
        val headers = Metadata().apply {
            put(REFRESH_BY_HEADER, token)
        }

        return api.getMinusOneFeed(request, headers)
    }
}
