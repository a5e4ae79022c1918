/*
 * Fetches search trends from the toolbar gRPC service as an authenticated call. The base class
 * receives the authenticator, and execute turns the AppContext2 it is given into the request. No
 * other request fields are set.
 */
package app.factories

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.GetSearchTrendsRequest
import app.consent3.GetSearchTrendsResponse
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

internal class ToolbarDataFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<GetSearchTrendsResponse>,
) : AuthenticatedNetworkCall<GetSearchTrendsResponse>(authenticator) {

    /** Calls getSearchTrends; only the auth context is filled in. */
    override suspend fun execute(authContext: AppContext2): GetSearchTrendsResponse {
        val request = GetSearchTrendsRequest.newBuilder().apply {
            setAppContext(authContext)
        }.build()

        // An empty Metadata sends no extra gRPC headers with the call.
        return toolbarApi.getSearchTrends(request, Metadata())
    }
}
