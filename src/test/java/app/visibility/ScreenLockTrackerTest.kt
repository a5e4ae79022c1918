package app.visibility

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.adsession.WebViewEntry
import app.publisher.WebViewHost
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The combined lock state (device locked or screen off) is sent only when it flips, and only to
 * sessions whose web view is still alive.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLockTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val tracker = ScreenLockTracker.INSTANCE
    private val webView = WebView(app)
    private val entries = listOf(entry(WeakReference(webView)), entry(WeakReference(null)))

    @After
    fun restoreSingletons() {
        AdSessionRegistry.INSTANCE.sessions.removeAll(entries)
        tracker.screenOff = false
        tracker.deviceLocked = false
    }

    @Test
    fun onlyAFlipOfTheCombinedStateIsSent() {
        AdSessionRegistry.INSTANCE.sessions.addAll(entries)
        val receiver = ScreenStateReceiver()

        // Already locked: screen off and on change nothing the sessions see; other actions are ignored.
        tracker.deviceLocked = true
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        receiver.onReceive(app, Intent(Intent.ACTION_USER_PRESENT))
        assertEquals(true, tracker.screenOff)
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertNull(shadowOf(webView).lastEvaluatedJavascript)

        tracker.notifyLockState(false, false)
        assertEquals(
            "if(window.omidBridge!==undefined){omidBridge.setDeviceLockState(\"unlocked\")}",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    private fun entry(ref: WeakReference<WebView>) = WebViewEntry().apply {
        host = WebViewHost().apply { webViewRef = ref }
    }
}
