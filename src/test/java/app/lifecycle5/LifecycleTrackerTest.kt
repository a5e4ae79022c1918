package app.lifecycle5

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * LifecycleTracker: follows activity starts and stops to know whether the app is in the
 * foreground, and keeps the ad session's shown time and load flag in step.
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleTrackerTest {

    private val activity = Activity()

    private fun processImportance(importance: Int) {
        val am = ApplicationProvider.getApplicationContext<Context>().getSystemService(ActivityManager::class.java)
        shadowOf(am).setProcesses(listOf(RunningAppProcessInfo().apply {
            pid = Process.myPid(); processName = "com.lanvora.content"; this.importance = importance
        }))
    }

    @Test
    fun startMarksForegroundAndStopInBackgroundClearsTheAdLoad() {
        val state = AdSessionState()
        val tracker = LifecycleTracker().apply { enabled = true; adState = state }

        tracker.onActivityStarted(activity)
        assertTrue(tracker.inForeground)
        assertNotNull(state.lastShownTime)
        assertTrue(state.loadInProgress)

        processImportance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        tracker.onActivityStopped(activity)
        assertFalse(tracker.inForeground)
        assertFalse(state.loadInProgress)
    }
}
