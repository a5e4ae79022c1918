/*
 * Settings-store counterpart of the sessions handler: it logs the corruption with the process name
 * and hands back empty preferences as the replacement content.
 */
package firebase.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import com.google.android.gms.common.util.ProcessUtils

object SettingsCorruptionHandler : (androidx.datastore.core.CorruptionException) -> androidx.datastore.preferences.core.Preferences {
    override fun invoke(ex: androidx.datastore.core.CorruptionException): androidx.datastore.preferences.core.Preferences {
        // The name comes from Process above API 33, else from Application on API 28 and up, then
        // ProcessUtils, then an empty string.
        val processName = if (Build.VERSION.SDK_INT > 33) {
            Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null) ?: ProcessUtils.getMyProcessName() ?: ""
        }
        Log.w("FirebaseSessions", "CorruptionException in settings DataStore in $processName.", ex)
        return androidx.datastore.preferences.core.emptyPreferences()
    }
}
