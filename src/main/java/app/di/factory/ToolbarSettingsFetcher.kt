/*
 * Fetches the app list for an app context from the toolbar gRPC service. It runs as an
 * authenticated network call whose execute step wraps the context in a request and returns the
 * service's response unchanged.
 */
package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.NetworkCallAuthenticator
import app.consent3.AppContext2
import app.consent3.AppContextInfo
import app.consent3.GetAppsResponse
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata

class ToolbarSettingsFetcher internal constructor(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: NetworkCallAuthenticator<GetAppsResponse>
) : AuthenticatedNetworkCall<GetAppsResponse>(authenticatedDataSource) {

    override suspend fun execute(entityInfo: AppContext2): GetAppsResponse {
        val request = AppContextInfo.newBuilder()
        request.setAppContext(entityInfo)
        return toolbarApi.getApps(
            request.build(),
            Metadata()
        )
    }
}
