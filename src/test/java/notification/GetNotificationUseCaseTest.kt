package notification

import androidx.test.core.app.ApplicationProvider
import app.appinfo.AppContextBuilder
import app.datastore.AppPreferences
import app.notification.NotificationRequestModel
import app.result.Success
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetNotificationRequest
import com.lanvora.contentapp.proto.GetNotificationResponse
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FakeGrpcBackend

/**
 * A push's notification content is fetched with GetNotification: the message's id, content type and
 * analytics label go out with the session's app context (answered by an in-memory gRPC channel).
 */
@RunWith(RobolectricTestRunner::class)
class GetNotificationUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val answer: GetNotificationResponse = GetNotificationResponse.newBuilder().setTitle("Headline").setItemId("item-1").build()
    private val requests = mutableListOf<GetNotificationRequest>()
    private val backend = FakeGrpcBackend("contentappapi.ContentAppAPI/GetNotification") { requests += it as GetNotificationRequest; answer }

    @Test
    fun theMessageIsLookedUpWithTheSessionAndItsContentReturned() = runBlocking {
        val token = JWT.create().withExpiresAt(Date(4_102_444_800_000L)).sign(Algorithm.HMAC256("test-secret"))
        app.subscriptionManager.set(AppPreferences.authToken, token)
        val api = ContentAppAPICoroutineStub(backend)
        val appInfo = testAppInfo(app)
        val useCase = GetNotificationUseCase(
            api,
            NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()),
            AppContextBuilder(appInfo, app.subscriptionManager),
        )

        val result = useCase(NotificationRequestModel("msg-7", "article", "evening_push"))

        assertEquals(Success(answer), result)
        val sent = requests.single()
        assertEquals(listOf("msg-7", "article", "evening_push", token),
            listOf(sent.messageId, sent.contentType, sent.analyticsLabel, sent.appContext.authToken))
    }
}
