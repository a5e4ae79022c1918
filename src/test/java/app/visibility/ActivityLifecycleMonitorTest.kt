package app.visibility

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's foreground flag, from the start and stop callbacks of real activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleMonitorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun processImportance(importance: Int) =
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName)).also { it.importance = importance },
        ))

    @Test
    fun theListenerHearsTheFirstStartAndTheStopThatLeavesTheForegroundButNothingWhileDisabled() {
        val changes = mutableListOf<Boolean>()
        val monitor = ActivityLifecycleMonitor().apply { enabled = true; listener = ActivityLifecycleMonitor.VisibilityListener { changes += it } }
        app.registerActivityLifecycleCallbacks(monitor)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        processImportance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        first.pause().stop()
        assertEquals(listOf(true), changes)

        processImportance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        second.pause().stop()
        assertEquals(listOf(true, false), changes)

        monitor.enabled = false
        second.start()
        assertEquals(true, monitor.inForeground)
        assertEquals(listOf(true, false), changes)
    }
}
