package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ForegroundTracker, registered as the app's activity callbacks: tells its listeners when the app
 * comes to the foreground and, 500 ms after the last activity pauses, when it goes to the background.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val heard = mutableListOf<String>()
    // Listener stand-in: the only built RegistryEntry users (the entry-point view models) are not built.
    private val listener = object : RegistryEntry {
        override fun onForegrounded() { heard += "foreground" }
        override fun onBackgrounded() { heard += "background" }
    }

    @Before
    fun register() {
        ForegroundTracker.startedCount = 0
        ForegroundTracker.foregrounded = false
        ForegroundTracker.listeners.clear()
        ForegroundTracker.listeners.add(WeakReference(listener))
        app.registerActivityLifecycleCallbacks(ForegroundTracker)
    }

    @After
    fun unregister() {
        app.unregisterActivityLifecycleCallbacks(ForegroundTracker)
        ForegroundTracker.listeners.clear()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun listenersHearForegroundOnceAndBackgroundOnlyAfterTheLastPause() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // Moving to a second activity: its resume comes within 500 ms of the first one's pause.
        first.pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        idle(500)
        assertEquals(listOf("foreground"), heard)

        second.pause()
        idle(499)
        assertEquals(listOf("foreground"), heard)
        idle(1)
        assertEquals(listOf("foreground", "background"), heard)
    }
}
