/*
 * Chooses the wakeup kind for the notification permission prompt from the granted state, the
 * system rationale flag and a stored denial flag. launch checks these in order, and handle sets
 * the stored flag that launch and shouldAskAgain read. Before handle runs, an ungranted permission
 * gives the foreground kind. After it, the rationale flag decides between foreground and
 * unspecified.
 */
package app.notifications.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.datastore.AppPreferences
import app.ui.launch.ActivityLauncher
import kotlinx.coroutines.flow.first
import timber.log.Timber
import wakeup.WakeupKind

class NotificationsPermissionController(
 private val context: Context,
 private val preferences: AppPreferences,
) : ActivityLauncher {

 override suspend fun launch(activity: Activity): WakeupKind {
  return when {
   ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.POST_NOTIFICATIONS
   ) == PackageManager.PERMISSION_GRANTED -> {
    Timber.tag("NotificationsPermissionController").d("Permission already granted")
    WakeupKind.BackgroundKind.INSTANCE
   }

   // Matches only when the system would show a rationale and a denial has already been recorded.
   ActivityCompat.shouldShowRequestPermissionRationale(
    activity,
    Manifest.permission.POST_NOTIFICATIONS
   ) && preferences.observeValue(AppPreferences.notificationsPermissionsDenied, false).first() -> {
    Timber.tag("NotificationsPermissionController")
     .d("Permission denied once, we can still ask one more time")
    WakeupKind.ForegroundKind.INSTANCE
   }

   // Reached only when the previous branch failed, so this is true whenever no denial is stored,
   // whatever the rationale flag says.
   shouldAskAgain() -> {
    Timber.tag("NotificationsPermissionController").d("First time asking for permission")
    WakeupKind.ForegroundKind.INSTANCE
   }

   else -> {
    Timber.tag("NotificationsPermissionController")
     .d("Permission permanently denied, redirect to settings")
    WakeupKind.UnspecifiedKind.INSTANCE
   }
  }
 }

 /**
  * Sets the denial flag permanently; nothing in this class clears it.
  */
 override suspend fun handle() {
  preferences.setValue(AppPreferences.notificationsPermissionsDenied, true)
 }

 suspend fun shouldAskAgain(): Boolean =
  preferences.observeValue(AppPreferences.notificationsPermissionsDenied, false).first().not()
}
