/*
 * Opens the system share sheet for a clip. Most apps receive one text, and apps whose packages are
 * listed in ShareChooserState.excludedPackages receive an alternative text built with isEmail set.
 * share builds both texts, wraps a plain-text send intent in a ShareChooserState and attaches a
 * broadcast IntentSender that reports the chosen target. Listed apps found on the device are
 * hidden from the normal list and added back as labelled initial intents that carry the
 * alternative text. The chooser is then started in a new task.
 */
package app.storyteller.ads

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.storyteller.ClipSharingTextBuilder
import com.torsano.cliprefactoring.domain.providers.ShareClipResultReceiver

class ClipShareLauncher(
    private val context: Context,
    private val textFormatter: ClipSharingTextBuilder
) {

    fun share(model: ShareSuccessModel) {
        val clipModel = model.clipModel

        // Text for ordinary targets; the isEmail variant below goes only to the listed packages.
        val sharingText = textFormatter.buildSharingText(
            clip = clipModel,
            isEmail = false,
            collectionId = clipModel.collectionId
        )
        val sharingTextAlt = textFormatter.buildSharingText(
            clip = clipModel,
            isEmail = true,
            collectionId = clipModel.collectionId
        )
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, sharingText)
        }
        val shareIntentState = ShareChooserState(context = context, sendIntent = sendIntent)

        // The chosen target is reported to ShareClipResultReceiver
        val launchContext = shareIntentState.context
        val receiverIntent = Intent(launchContext, ShareClipResultReceiver::class.java)
        receiverIntent.replaceExtras(Bundle(0))
        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 instead of
        // creating a second one.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intentSender: IntentSender =
            PendingIntent.getBroadcast(launchContext, 0, receiverIntent, flags).intentSender
        val chooserSendIntent = shareIntentState.sendIntent
        // Replaces the state's default chooser with one whose IntentSender is told which target
        // the user picked.
        shareIntentState.chooserIntent =
            Intent.createChooser(chooserSendIntent, shareIntentState.chooserTitle, intentSender)

        if (!shareIntentState.initialIntentsAdded) {
            // Excluded apps are offered again as initial intents carrying the alternative text
            val excludedApps = launchContext.packageManager
                .queryIntentActivities(chooserSendIntent, PackageManager.MATCH_ALL)
                .filter { info ->
                    ShareChooserState.excludedPackages.any {
                        info.activityInfo.packageName.equals(it, ignoreCase = true)
                    }
                }
            // Each listed app becomes a direct ACTION_SEND to its own activity. It uses the label
            // and icon the resolver reports, so the app still appears in the sheet.
            val initialIntents = excludedApps.map { info ->
                val activityInfo = info.activityInfo
                val targetIntent = Intent(Intent.ACTION_SEND).apply {
                    component = ComponentName(activityInfo.packageName, activityInfo.name)
                    // Copies the send intent's MIME type and falls back to text/plain if none is
                    // set.
                    type = chooserSendIntent.type ?: "text/plain"
                    putExtra(Intent.EXTRA_TEXT, sharingTextAlt)
                }
                LabeledIntent(
                    targetIntent,
                    activityInfo.packageName,
                    info.loadLabel(launchContext.packageManager),
                    info.icon
                )
            }.toTypedArray()

            // Components are excluded only when a replacement entry exists, so no listed app is
            // hidden without being offered again.
            if (initialIntents.isNotEmpty()) {
                val excludedComponents = launchContext.packageManager
                    .queryIntentActivities(chooserSendIntent, PackageManager.MATCH_ALL)
                    .filter { info ->
                        ShareChooserState.excludedPackages.any {
                            info.activityInfo.packageName.equals(it, ignoreCase = true)
                        }
                    }
                    .map { info ->
                        val activityInfo = info.activityInfo
                        ComponentName(activityInfo.packageName, activityInfo.name)
                    }
                    .toTypedArray()
                val chooserIntent = shareIntentState.chooserIntent
                // Hiding these components while adding the initial intents swaps each listed app's
                // entry for one carrying the alternative text. For example, a device with one
                // listed mail app shows it once, not twice.
                chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
                shareIntentState.initialIntentsAdded = true
            }
        }

        val chooserIntent = shareIntentState.chooserIntent
        // Required because the context may be an application context rather than an activity.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val streamUri = IntentCompat.getParcelableExtra(chooserSendIntent, Intent.EXTRA_STREAM, Uri::class.java)
        if (streamUri != null) {
            launchContext.packageManager
                .queryIntentActivities(chooserIntent, PackageManager.MATCH_ALL)
                .forEach { info ->
                    launchContext.grantUriPermission(
                        info.activityInfo.packageName,
                        streamUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
        }
        launchContext.startActivity(chooserIntent)
    }
}
