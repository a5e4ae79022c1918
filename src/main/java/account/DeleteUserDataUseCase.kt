/*
 * Asks the content API over gRPC to delete the user's data, sending an app context built for that
 * one request. doRequest ignores its Unit parameter and delegates to deleteUserData, which callers
 * can also invoke directly.
 */
package account

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.DeleteUserDataRequest
import com.lanvora.contentapp.proto.DeleteUserDataResponse

class DeleteUserDataUseCase(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<DeleteUserDataResponse>,
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<Unit, DeleteUserDataResponse>(authenticator) {
    override suspend fun doRequest(
        params: Unit,
    ): DeleteUserDataResponse {
        return deleteUserData()
    }

    suspend fun deleteUserData(): DeleteUserDataResponse {
        val context = appContextProvider.buildAppContext()
        val request =
            DeleteUserDataRequest.newBuilder()
                .setAppContext(context)
                .build()
        // Suspends on the coroutine stub; any call failure propagates to the caller uncaught.
        return api.deleteUserData(request)
    }
}
