package app.categories2

import androidx.test.core.app.ApplicationProvider
import app.appinfo.AppContextBuilder
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetCategoriesResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CallerFrame
import testsupport.FakeGrpcBackend

/**
 * The category fetch's continuation: resumed with the fetched response, it hands that response on to
 * its caller (answered by an in-memory gRPC channel, which counts the fetches made).
 */
@RunWith(RobolectricTestRunner::class)
class GetResponseContinuationTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun aResumedFetchHandsItsResponseToTheCallerWithoutFetchingAgain() {
        val backend = FakeGrpcBackend("contentappapi.ContentAppAPI/GetCategories") { null }
        val api = ContentAppAPICoroutineStub(backend)
        val appInfo = testAppInfo(app)
        val useCase = GetCategoriesUseCase(
            api, NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()), AppContextBuilder(appInfo, app.subscriptionManager),
        )
        val caller = CallerFrame()
        val response = GetCategoriesResponse.getDefaultInstance()

        GetResponseContinuation(useCase, caller.frame).resumeWith(Result.success(response))

        assertEquals(Result.success<Any?>(response), caller.handedOn)
        assertEquals(0, backend.calls)
    }
}
