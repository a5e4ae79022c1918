package app.visibility2

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The foreground flag derived from a real activity's start and stop, registered on the application
 * (its listeners, ViewStateNotifier and HandlerManager, are not in the build: a recording one stands in).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStateMonitorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val monitor = ActivityStateMonitor().also { app.registerActivityLifecycleCallbacks(it) }
    private val reported = mutableListOf<Boolean>()

    /** What ActivityManager.getMyMemoryState reports for this process. */
    private fun setProcessImportance(importance: Int) =
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).also { it.importance = importance },
        ))

    @Test
    fun aStartIsForegroundAStopOnlyWhenTheProcessIsNoLongerForegroundReportedWhileRegistered() {
        monitor.listener = ActivityStateMonitor.Listener { reported += it }
        monitor.registered = true
        val activity = Robolectric.buildActivity(Activity::class.java).create().start()
        assertTrue(monitor.foreground)

        activity.stop()
        assertTrue(monitor.foreground)

        activity.restart()
        setProcessImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        activity.stop()
        assertFalse(monitor.foreground)

        monitor.registered = false
        activity.restart()
        assertTrue(monitor.foreground)
        assertEquals(listOf(true, false), reported)
    }
}
