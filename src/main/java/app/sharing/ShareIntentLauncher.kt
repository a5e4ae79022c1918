/*
 * Builds and starts the share chooser for a story page so that the chosen target is reported back
 * through a broadcast. shareMediaStream turns a content URI and MIME type into an ACTION_SEND
 * intent and hands it to launch. launch packs the scope, ids, playback mode and analytics context
 * into a callback intent. It wraps that intent in a broadcast PendingIntent whose IntentSender
 * goes into a new chooser intent. Listed apps are pulled out into explicit plain-text intents, and
 * ShareChooser.startChooser is called last.
 */
package app.sharing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.ads.usecases.SharingMessageBuilder
import app.logging3.LoggingService
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import app.page.loading.StoriesScope
import com.torsano.R
import com.torsano.device.sharing.ShareStoryBroadcastReceiver
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import compat.queryActivities

internal class ShareIntentLauncher(
    val context: Context,
    val loggingService: LoggingService,
    val getSharingTextUseCase: SharingMessageBuilder,
    val scope: Query
) {
    companion object {
        /**
         * Keys of the callback intent's extras; any code reading those extras must use the same
         * strings.
         */
        private const val ARG_SCOPE_ID = "ARG_SCOPE_ID"
        private const val ARG_SCOPE_TYPE = "ARG_SCOPE_TYPE"
        private const val ARG_STORY_ID = "ARG_STORY_ID"
        private const val ARG_PAGE_ID = "ARG_PAGE_ID"
        private const val ARG_PLAYBACK_MODE = "ARG_PLAYBACK_MODE"
        private const val ARG_ANALYTICS_CONTEXT = "ARG_ANALYTICS_CONTEXT"
    }

    /**
     * Launch the share chooser for the given intent, reporting the chosen target to ShareStoryBroadcastReceiver
     */
    fun launch(
        shareIntent: Intent,
        story: Story,
        page: Page,
        playbackMode: PlaybackMode,
        analyticsContext: HashMap<String, Any>
    ) {
        // The sharing text is built from the long display title and the page deep link; it is used
        // only by the explicit email intents below, not by shareIntent.
        val shareText = getSharingTextUseCase.buildSharingText(story.titles.longDisplay, page.deepLink, page, true)

        // The scope's simple class name is stored next to its parcel bytes, because raw bytes
        // alone do not say which type to rebuild.
        val actionArgs = bundleOf(
            ARG_SCOPE_TYPE to scope.javaClass.simpleName,
            ARG_SCOPE_ID to when (scope) {
                is StoriesScope -> scope.marshall()
                is ClipsScope -> scope.marshall()
                is AdScopeId -> scope.marshall()
                else -> (scope as DefaultOpenedReason).marshall()
            },
            ARG_STORY_ID to page.storyId,
            ARG_PAGE_ID to page.id,
            ARG_PLAYBACK_MODE to playbackMode.mode,
            ARG_ANALYTICS_CONTEXT to analyticsContext,
        )

        val chooser = ShareChooser(context, context.getString(R.string.shareMenuTitle), shareIntent)

        // Intent for ShareStoryBroadcastReceiver
        val callbackIntent = Intent(context, ShareStoryBroadcastReceiver::class.java).apply {
            // replaceExtras swaps in the whole bundle, dropping any extras already on the intent.
            replaceExtras(actionArgs)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means every launch reuses the same PendingIntent
        // and overwrites its extras with the latest share's data.
        val broadcast = PendingIntent.getBroadcast(
            context,
            0,
            callbackIntent,
            chooser.pendingIntentFlags
        )
        // Replaces the chooser intent built in ShareChooser's constructor; this overload makes the
        // system send the chosen component to the broadcast's IntentSender.
        chooser.chooserIntent = Intent.createChooser(
            shareIntent,
            context.getString(R.string.shareMenuTitle),
            broadcast.intentSender
        )

        // Add email sharing with direct intent
        val emailIntents = context.packageManager
            .queryActivities(shareIntent)
            .mapNotNull { info ->
                val packageName = info.activityInfo.packageName

                // Only activities whose package is in emailPackages, ignoring case, become
                // explicit intents; all others map to null and are dropped.
                if (ShareChooser.emailPackages.any { packageName.equals(it, ignoreCase = true) }) {
                    val emailIntent =
                        Intent(Intent.ACTION_SEND).apply {
                            // The explicit component targets that exact activity; the intent
                            // carries only text, not the EXTRA_STREAM of shareIntent.
                            component =
                                ComponentName(
                                    packageName,
                                    info.activityInfo.name,
                                )
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                    // LabeledIntent shows the app's own label and icon in the chooser's initial
                    // entries.
                    LabeledIntent(
                        emailIntent,
                        packageName,
                        info.loadLabel(context.packageManager),
                        info.icon,
                    )
                } else {
                    null
                }
            }
        // When no listed app can handle shareIntent, the chooser intent gets no extra entries.
        if (emailIntents.isNotEmpty()) {
            // Remove email apps from standard sharing to avoid duplicates
            val excludeComponents =
                context.packageManager
                    .queryActivities(shareIntent)
                    .mapNotNull { resolveInfo ->
                        val packageName = resolveInfo.activityInfo.packageName
                        val componentClassName = resolveInfo.activityInfo.name

                        // This uses the same package filter as the first query, so the excluded
                        // components are the activities offered as initial intents.
                        if (ShareChooser.emailPackages.any { packageName.equals(it, ignoreCase = true) }) {
                            ComponentName(packageName, componentClassName)
                        } else {
                            null
                        }
                    }
                    .toTypedArray()

            chooser.chooserIntent.apply {
                // Excluding plus adding initial intents lists each matched app once, as the text
                // intent, not again in the normal list.
                putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludeComponents)
                putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toTypedArray())
            }

        }

        // startChooser sets the new-task flag and grants access to shareIntent's stream URI before
        // starting.
        chooser.startChooser()
    }

    /**
     * Shares the media behind [contentUri] through the system chooser.
     */
    fun shareMediaStream(
        story: Story,
        page: Page,
        contentUri: Uri?,
        mimeType: String,
        playbackMode: PlaybackMode,
        analyticsContext: HashMap<String, Any>,
    ) {
        loggingService.log(
            "${ShareIntentLauncher::class.java.simpleName}: shareMediaStream, contentUri = $contentUri, storyId = ${story.id}",
            "Storyteller"
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeType
        // Assigning flags replaces any earlier ones; the read grant lets the receiving app open
        // contentUri.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null contentUri is stored as is; startChooser then finds no stream and grants nothing.
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)

        launch(intent, story, page, playbackMode, analyticsContext)
    }
}

// Serializes a parcelable scope into raw bytes so it can be carried in the broadcast extras
private fun Parcelable.marshall(): ByteArray {
    // The bytes must be taken out before recycle returns the parcel to the pool; flags 0 asks for
    // no special write behaviour.
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}
