package app.factories

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.DeleteUserDataRequest2
import app.consent3.DeleteUserDataResponse2
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

internal class ToolbarDataFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticator: NetworkCallAuthenticator<DeleteUserDataResponse2>,
) : AuthenticatedNetworkCall<DeleteUserDataResponse2>(authenticator) {

    /**
     * Despite the delete-data request type, this calls getSearchTrends; only the auth context is
     * filled in.
     */
    override suspend fun execute(authContext: AppContext2): DeleteUserDataResponse2 {
        val request = DeleteUserDataRequest2.newBuilder().apply {
            setAppContext(authContext)
        }.build()

        return toolbarApi.getSearchTrends(request, Metadata())
    }
}
