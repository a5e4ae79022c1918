/*
 * Opens the system share chooser for a prepared send intent as a new task. Before starting, it
 * grants read and write access on the intent's stream URI to every activity that can handle that
 * intent. Callers may replace chooserIntent and add extras to it before calling startChooser; the
 * pending-intent flags are exposed so a caller can build a matching broadcast PendingIntent.
 */
package app.sharing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import compat.queryActivities

internal class ShareChooser(
    val context: Context,
    title: String?,
    intent: Intent,
) {

    companion object {
        /**
         * Package names that ShareIntentLauncher matches, ignoring case, to give these apps their
         * own chooser entries.
         */
        val emailPackages = listOf(
            "com.microsoft.office.outlook",
            "com.google.android.gm",
        )
    }

    val intent = intent

    /**
     * Create a chooser intent to select the source to send this intent to
     */
    var chooserIntent: Intent = Intent.createChooser(intent, title)

    val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must state its mutability, so immutable is chosen there.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    fun startChooser() {
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Grant permission to all possible targets to read and write the content URI
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { contentUri ->
            val resolvedTargetInfo = context.packageManager.queryActivities(intent)
            resolvedTargetInfo.forEach { info ->
                val packageName = info.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        context.startActivity(chooserIntent)
    }
}
