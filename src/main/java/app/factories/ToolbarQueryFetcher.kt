/*
 * Fetches autocomplete suggestions from the toolbar gRPC service as an authenticated call. The
 * keyword comes from the mutable query field, so callers set query first and then run the call.
 */
package app.factories

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.SuggestionRequest
import app.consent3.SuggestionResponse
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

internal class ToolbarQueryFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<SuggestionResponse>,
) : AuthenticatedNetworkCall<SuggestionResponse>(authenticator) {
    /**
     * Read only when execute runs. If it is left at the default, the request carries an empty
     * keyword.
     */
    var query: String = ""

    override suspend fun execute(authContext: AppContext2): SuggestionResponse {
        return toolbarApi.getAutoCompleteSuggestions(SuggestionRequest.newBuilder().apply {
            setKeyword(query)
            setAppContext(authContext)
        }.build(), Metadata())
    }
}
