package app.theme4

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Tells whether the device has an activity for a camera action.
 */
class CameraUtil(private val context: Context) {
    /** True when at least one activity can handle an intent with this action. */
    fun isIntentAvailable(action: String): Boolean =
        context.packageManager
            .queryIntentActivities(Intent(action), PackageManager.MATCH_DEFAULT_ONLY)
            .isNotEmpty()
}
