package app.factories

import app.auth.AuthenticatedNetworkCall
import app.auth.AuthenticatedResponseContinuation
import app.auth.AuthenticatedResponseDataSource
import app.consent3.AppContext2
import app.consent3.DeleteUserDataRequest2
import app.consent3.DeleteUserDataResponse2
import app.consent3.ToolbarServiceCoroutineStub

internal class ToolbarDataFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: AuthenticatedResponseDataSource<DeleteUserDataResponse2>,
) : AuthenticatedNetworkCall<DeleteUserDataResponse2>(authenticator) {

    /**
     * Despite the delete-data request type, this calls getSearchTrends; only the auth context is
     * filled in.
     */
    override fun execute(authContext: AppContext2, callback: AuthenticatedResponseContinuation): Any? {
        val request = DeleteUserDataRequest2 {
            appContext = authContext
        }

        return toolbarApi.getSearchTrends(request, ResponseCallback(), continuation = callback)
    }
}
