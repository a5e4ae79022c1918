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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screen off and on reach every registered ad session's web view as its OMID lock state. */
@RunWith(RobolectricTestRunner::class)
class ScreenStateReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val sessionView = WebView(app)
    private val entry = WebViewEntry().apply {
        host = WebViewHost().apply { webViewRef = WeakReference(sessionView) }
    }

    @After
    fun restoreSingletons() {
        AdSessionRegistry.INSTANCE.sessions.remove(entry)
        ScreenLockTracker.INSTANCE.screenOff = false
        ScreenLockTracker.INSTANCE.deviceLocked = false
    }

    @Test
    fun screenOffAndOnTellTheAdSessionsTheLockState() {
        AdSessionRegistry.INSTANCE.sessions.add(entry)
        val receiver = ScreenStateReceiver()

        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        assertEquals(js("locked"), shadowOf(sessionView).lastEvaluatedJavascript)

        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(js("unlocked"), shadowOf(sessionView).lastEvaluatedJavascript)
    }

    private fun js(state: String) = "if(window.omidBridge!==undefined){omidBridge.setDeviceLockState(\"$state\")}"
}
