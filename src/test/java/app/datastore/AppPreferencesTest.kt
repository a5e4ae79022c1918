package app.datastore

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-launch rule of AppPreferences, which the start applies on its background scope. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun startRecordsTheFirstLaunch() {
        val prefs = app.subscriptionManager
        // The start records it without being awaited: wait for the stored value to appear, running the main
        // looper meanwhile as Android would (the start also posts to it; a blocked main thread held it up).
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { prefs.get(AppPreferences.firstAppLaunch, 0L).first() } == 0L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertFalse(runBlocking { prefs.isFirstAppLaunch() })
    }

    @Test
    fun firstLaunchIsRecordedOnceAndNotOverwrittenLater() = runBlocking {
        val prefs = AppPreferences(app, "first_launch_rule")
        assertTrue(prefs.isFirstAppLaunch())
        prefs.recordFirstAppLaunch()
        assertFalse(prefs.isFirstAppLaunch())

        prefs.set(AppPreferences.firstAppLaunch, 1_000L)
        prefs.recordFirstAppLaunch()
        assertEquals(1_000L, prefs.get(AppPreferences.firstAppLaunch, 0L).first())

        // 0 is the "not recorded" marker.
        prefs.set(AppPreferences.firstAppLaunch, 0L)
        assertTrue(prefs.isFirstAppLaunch())
    }
}
