/*
 * Registers a push key with the backend. doRequest takes the key as a plain String, puts it in the
 * request's FCM key field along with a freshly built app context, and returns the response from
 * setNotificationData. The authenticator is only passed on to the AuthenticateDataSource base
 * class.
 */
package notification

import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import app.appinfo.AppContextBuilder
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.SetNotificationDataRequest
import com.lanvora.contentapp.proto.SetNotificationDataResponse

class SetNotificationDataUseCase(
    private val api: ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetNotificationDataResponse>,
    private val repository: AppContextBuilder,
) : AuthenticateDataSource<String, SetNotificationDataResponse>(authenticator) {
    /**
     * params is not checked before it goes into the request.
     */
    override suspend fun doRequest(params: String): SetNotificationDataResponse {
        val request = SetNotificationDataRequest.newBuilder()
            .setFcmKey(params)
            .setAppContext(repository.buildAppContext())
            .build()
        return api.setNotificationData(request)
    }
}
