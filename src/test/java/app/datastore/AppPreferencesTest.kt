package app.datastore

import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-launch rule of AppPreferences, which the start applies on its background scope. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun startRecordsTheFirstLaunch() = runBlocking {
        val prefs = app.subscriptionManager
        // The start records it without being awaited: wait for the stored value to appear.
        withTimeout(10_000) { prefs.get(AppPreferences.firstAppLaunch, 0L).first { it != 0L } }

        assertFalse(prefs.isFirstAppLaunch())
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
