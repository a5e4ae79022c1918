package app.di.module

import android.app.PendingIntent
import android.os.Build

/**
 * Gives the flags the notification PendingIntents are created with.
 */
class PendingIntentUtil {
    // Same flags as the app's other PendingIntents: FLAG_IMMUTABLE is only added on S and newer.
    fun getFlag(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
