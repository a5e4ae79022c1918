package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.AuthenticatedResponseDataSource
import app.consent3.AppContext2
import app.consent3.GetAppsRequest
import app.consent3.GetAppsResponse
import app.consent3.ToolbarServiceCoroutineStub
import app.rpc.stub.ResponseCallback

class ToolbarSettingsFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: AuthenticatedResponseDataSource<GetAppsResponse>
) : AuthenticatedNetworkCall<GetAppsResponse>(authenticatedDataSource) {

    /**
     * Wraps the given app context in a GetAppsRequest and returns the raw result of getApps.
     * Authentication is handled by the base class.
     */
    override suspend fun execute(entityInfo: AppContext2): Any {
        val request = GetAppsRequest.newBuilder()
        request.appContext = entityInfo
        return toolbarApi.getApps(
            request.build(),
            ResponseCallback()
        )
    }
}
