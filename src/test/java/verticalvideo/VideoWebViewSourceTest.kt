package verticalvideo

import androidx.test.core.app.ApplicationProvider
import app.appinfo.AppContextBuilder
import app.datastore.AppPreferences
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import app.result3.DomainResult
import app.verticalvideo4.VideoWebViewFetcher
import app.webview3.WebViewSessionStore
import app.webview6.VideoWebViewModel
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetVideoWebViewRequest
import com.lanvora.contentapp.proto.GetVideoWebViewResponse
import com.lanvora.lib.domain.core.DomainResultFailureReason
import io.grpc.Channel
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FakeGrpcBackend

/**
 * The vertical-video web view is fetched with GetVideoWebView (answered by an in-memory gRPC
 * channel), sending the stored web view session and keeping the one the server returns.
 */
@RunWith(RobolectricTestRunner::class)
class VideoWebViewSourceTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val sessions = WebViewSessionCache(WebViewSessionStore(app, "video_webview_source_test"), ClockProvider(AndroidDeviceInfo(app)))

    private val requests = mutableListOf<GetVideoWebViewRequest>()

    /** GetVideoWebView: records each request and answers [answer], or fails UNAVAILABLE without one. */
    private fun backend(answer: GetVideoWebViewResponse?) =
        FakeGrpcBackend("contentappapi.ContentAppAPI/GetVideoWebView") { requests += it as GetVideoWebViewRequest; answer }

    private fun source(backend: Channel): VideoWebViewSource {
        val token = JWT.create().withExpiresAt(Date(4_102_444_800_000L)).sign(Algorithm.HMAC256("test-secret"))
        runBlocking { app.subscriptionManager.set(AppPreferences.authToken, token) }
        val api = ContentAppAPICoroutineStub(backend)
        val appInfo = testAppInfo(app)
        val fetcher = VideoWebViewFetcher(api, NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()),
            AppContextBuilder(appInfo, app.subscriptionManager))
        return VideoWebViewSource(RemoteStorageHolder(FirebaseConfigValueReader(FirebaseRemoteConfig(app), Gson())), fetcher, sessions)
    }

    @Test
    fun thePageIsFetchedWithTheStoredSessionAndTheNewSessionKept() = runBlocking {
        sessions.updateUser("session-old")
        val answer = GetVideoWebViewResponse.newBuilder().setSource("src").setPageUrl("https://v.test/page")
            .setWebviewSession("session-new").addImpressionTrackerUrls("https://v.test/imp").build()
        val backend = backend(answer)

        val result = source(backend).analyticsTracker() as DomainResult.Success.Value<VideoWebViewModel>

        assertEquals("session-old", requests.single().webviewSession)
        val model = result.value
        assertEquals(listOf("src", "https://v.test/page", "session-new", listOf("https://v.test/imp")),
            listOf(model.source, model.pageUrl, model.webviewSession, model.impressionTrackerUrls.toList()))
        assertEquals("session-new", sessions.loadUser())
    }

    @Test
    fun aFailedCallIsANetworkErrorAndKeepsTheStoredSession() = runBlocking {
        sessions.updateUser("session-old")

        val result = source(backend(null)).analyticsTracker()

        assertEquals(DomainResult.Failure<VideoWebViewModel>(DomainResultFailureReason.NetworkError()), result)
        assertEquals("session-old", sessions.loadUser())
    }
}
