package verticalvideo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.webview3.WebViewSessionStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web view session kept in its data store for one hour, read against the app's clock. */
@RunWith(RobolectricTestRunner::class)
class WebViewSessionCacheTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = WebViewSessionStore(context, "webview_session_test")
    private val cache = WebViewSessionCache(store, ClockProvider(AndroidDeviceInfo(context)))

    @Test
    fun savedSessionIsLoadedBack() = runBlocking {
        cache.updateUser("session-1")

        assertEquals("session-1", cache.loadUser())
    }

    @Test
    fun sessionSavedMoreThanAnHourAgoIsNotLoaded() = runBlocking {
        store.setValue(WebViewSessionStore.sessionKey, "stale-session")
        store.setValue(WebViewSessionStore.sessionTimestamp, 1_000L)

        assertEquals("", cache.loadUser())
    }
}
