package crashlytics.core

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/**
 * The current-process record Crashlytics puts in its reports, found among the running processes
 * of the app's own uid.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessInfoProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val activityManager = app.getSystemService(ActivityManager::class.java)
    private val uid = app.applicationInfo.uid
    // Android names the main process after the package; Robolectric leaves the name unset.
    private val mainName = app.packageName.also { app.applicationInfo.processName = it }

    private fun process(name: String, pid: Int, uid: Int, importance: Int) =
        RunningAppProcessInfo(name, pid, null).apply { this.uid = uid; this.importance = importance }

    private fun describe(details: List<com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails>) =
        details.map { "${it.processName}/${it.pid}/${it.importance}/${it.isDefaultProcess}" }

    @Test
    fun theCurrentProcessIsTakenFromTheRunningProcesses() {
        ShadowProcess.setPid(4321)
        shadowOf(activityManager).setProcesses(listOf(process("$mainName:sync", 4000, uid, 300), process(mainName, 4321, uid, 100)))

        val current = ProcessInfoProvider.findCurrentProcess(app)

        assertEquals(listOf("$mainName/4321/100/true"), describe(listOf(current)))
    }

    @Test
    fun onlyTheAppsUidCountsAndAnUnlistedProcessIsDescribedFromItself() {
        ShadowProcess.setPid(4321)
        ShadowProcess.setProcessName("$mainName:player")
        shadowOf(activityManager).setProcesses(
            listOf(process(mainName, 4000, uid, 100), process("$mainName:sync", 4001, uid, 300), process("other.app", 4321, uid + 1, 100))
        )

        assertEquals(listOf("$mainName/4000/100/true", "$mainName:sync/4001/300/false"), describe(ProcessInfoProvider.getSameUidProcesses(app)))
        // The other uid's process has our pid but is not ours: the record is built from this process.
        assertEquals(listOf("$mainName:player/4321/0/false"), describe(listOf(ProcessInfoProvider.findCurrentProcess(app))))
    }
}
