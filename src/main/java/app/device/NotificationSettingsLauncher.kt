package app.device

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system notification settings of this app.
 */
object NotificationSettingsLauncher {

    fun open(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
