/*
 * Recovers from a corrupt sessions preferences file by logging a warning with the process name and
 * returning empty preferences, which replace the damaged data.
 */
package firebase.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import com.google.android.gms.common.util.ProcessUtils

object SessionsCorruptionHandler : (androidx.datastore.core.CorruptionException) -> androidx.datastore.preferences.core.Preferences {
    override fun invoke(ex: androidx.datastore.core.CorruptionException): androidx.datastore.preferences.core.Preferences {
        // Above API 33, Process supplies the name; below that, Application (API 28 and up) is
        // tried, then ProcessUtils, else an empty string.
        val processName = if (Build.VERSION.SDK_INT > 33) {
            Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null) ?: ProcessUtils.getMyProcessName() ?: ""
        }
        Log.w("FirebaseSessions", "CorruptionException in sessions DataStore in $processName.", ex)
        return androidx.datastore.preferences.core.emptyPreferences()
    }
}
