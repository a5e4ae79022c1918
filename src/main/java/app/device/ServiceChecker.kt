/*
 * Reports which of two known services is running by matching fully qualified class names against
 * the ActivityManager's running-service list.
 */
package app.device

import android.app.ActivityManager
import android.content.Context

/**
 * Checks if any of the app services is running.
 */
class ServiceChecker(val context: Context) {

    @Suppress("DEPRECATION")
    fun isServiceRunning(name: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == name }
    }

    /**
     * Checks run in order, so the ribbon service wins when both are running; on newer Android
     * versions the deprecated getRunningServices reports only the caller's own services.
     */
    fun detectActiveService(): ServiceKind {
        return when {
            isServiceRunning("com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService") -> {
                ServiceKind.SERVICE_RIBBON
            }
            isServiceRunning("com.lanvora.content.features.briefings.service.BriefingsService") -> ServiceKind.SERVICE_BRIEFINGS
            else -> ServiceKind.NONE
        }
    }
}
