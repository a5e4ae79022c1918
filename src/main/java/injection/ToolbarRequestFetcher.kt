/*
 * Builds a GetAutoCompleteSuggestionsRequest around the caller's AppContext2 and sends it through
 * the toolbar gRPC stub's getWeather call as an authenticated network call.
 */
package injection

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.GetAutoCompleteSuggestionsRequest
import app.consent3.GetAutoCompleteSuggestionsResponse
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

/**
 * The authenticator is only handed to the AuthenticatedNetworkCall base; this class does not use
 * it directly.
 */
class ToolbarRequestFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<GetAutoCompleteSuggestionsResponse>,
) : AuthenticatedNetworkCall<GetAutoCompleteSuggestionsResponse>(
    authenticator,
) {
    override suspend fun execute(request: AppContext2): GetAutoCompleteSuggestionsResponse {
        val requestBuilder = GetAutoCompleteSuggestionsRequest.newBuilder()
        requestBuilder.setAppContext(request)
        // An empty Metadata() adds no extra gRPC headers of its own to the call.
        return toolbarApi.getWeather(
            requestBuilder.build(),
            Metadata()
        )
    }
}
