/*
 * Turns notifications on or off on the server. doRequest delegates to setPreferences, which puts
 * the flag and a freshly built app context into a SetNotificationPreferencesRequest and calls
 * setNotificationPreferences on the stub. setPreferences is public, so it can also be called
 * directly rather than through doRequest.
 */
package notification

import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import app.appinfo.AppContextBuilder
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.SetNotificationPreferencesRequest
import com.lanvora.contentapp.proto.SetNotificationPreferencesResponse

class SetNotificationPreferencesUseCase(
    private val api: ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetNotificationPreferencesResponse>,
    private val repository: AppContextBuilder,
) : AuthenticateDataSource<Boolean, SetNotificationPreferencesResponse>(authenticator) {
    override suspend fun doRequest(params: Boolean): SetNotificationPreferencesResponse {
        return setPreferences(params)
    }

    /**
     * Both true and false are sent through setEnabled, and the server response is returned
     * unchanged.
     */
    suspend fun setPreferences(enabled: Boolean): SetNotificationPreferencesResponse {
        val request = SetNotificationPreferencesRequest.newBuilder()
            .setEnabled(enabled)
            .setAppContext(repository.buildAppContext())
            .build()
        return api.setNotificationPreferences(request)
    }
}
