/*
 * Fetches one notification through the gRPC coroutine stub. doRequest builds an app context,
 * copies the message id, content type and analytics label from the NotificationRequestModel into a
 * GetNotificationRequest, and returns the server's response. The authenticator is only passed on
 * to the AuthenticateDataSource base class.
 */
package notification

import app.appinfo.AppContextBuilder
import app.notification.NotificationRequestModel
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetNotificationRequest
import com.lanvora.contentapp.proto.GetNotificationResponse

class GetNotificationUseCase(
    private val api: ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetNotificationResponse>,
    private val repository: AppContextBuilder,
) : AuthenticateDataSource<NotificationRequestModel, GetNotificationResponse>(authenticator) {
    override suspend fun doRequest(message: NotificationRequestModel): GetNotificationResponse {
        // The app context is built anew on every call rather than being cached in a field.
        val context = repository.buildAppContext()
        val request = GetNotificationRequest.newBuilder()
            .setAppContext(context)
            .setMessageId(message.messageId)
            .setContentType(message.contentType)
            .setAnalyticsLabel(message.analyticsLabel)
            .build()

        return api.getNotification(request)
    }
}
