package crashlytics.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

/**
 * Provides information about processes with the same UID as the application.
 */
object ProcessInfoProvider {
    /**
     * Returns a list of [ProcessDetails] corresponding with all running processes with the same UID
     * as the app.
     */
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val packageName = context.applicationInfo.processName
        // A missing ActivityManager, or a null process list, gives an empty list rather than an
        // error.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses
            ?.filterNotNull()
            ?.filter { it.uid == uid }
            ?.map {
                ProcessDetails.builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == packageName)
                    .build()
            } ?: emptyList()
    }

    /**
     * Finds the current process in the list of same UID processes. When a process cannot be found,
     * an info data built from the current process name and pid is returned.
     */
    fun findCurrentProcess(context: Context): ProcessDetails {
        val currentPid = Process.myPid()
        // Falls back to a record built from the current pid when the process list lacks it or the
        // system service is missing.
        return getSameUidProcesses(context).find { it.pid == currentPid } ?: run {
            val processName =
                if (Build.VERSION.SDK_INT > 33) Process.myProcessName()
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() ?: ""
                else ""
            buildProcessInfo(personalName = processName, pid = currentPid)
        }
    }

    /**
     * Importance defaults to zero when the caller gives none.
     */
    private fun buildProcessInfo(
        personalName: String,
        pid: Int,
        importance: Int = 0
    ) = ProcessDetails.builder()
        .setProcessName(personalName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(false)
        .build()
}
