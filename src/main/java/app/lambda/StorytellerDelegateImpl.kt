/*
 * Receives user activity from the Storyteller UI and passes every event to the session tracker,
 * then maps the engagement types onto VideoEvent values and syncs each of those asynchronously
 * through the VideoEventHolder's coroutine scope. A dismissed clip also triggers the settable
 * dismiss callback. The other delegate hooks do nothing or return empty composables.
 */
package app.lambda

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.runtime.Composable
import app.storyteller4.VideoEvent
import app.storyteller4.VideoEventHolder
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.UserActivity.EventType.*
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.list.StorytellerDelegate
import kotlinx.coroutines.launch
import storyteller.analytics.StorytellerAnalyticsTracker

class StorytellerDelegateImpl(
    private val sessionContext: StorytellerAnalyticsTracker,
    private val analyticsTracker: VideoEventHolder,
) : StorytellerDelegate {
    /**
     * The owner sets this after construction; until then a dismissed clip runs an empty lambda.
     */
    var onDismissCallback: () -> Unit = {}

    override fun userNavigatedToApp(url: String) {}

    override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {}

    override fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd?) -> Unit,
        onError: () -> Unit
    ) {}

    override fun onUserActivityOccurred(
        type: UserActivity.EventType,
        data: UserActivity
    ) {
        // Runs for every activity type, before the mapping, so unmapped types are still tracked.
        sessionContext.trackEvent(type, data)
        // ── Engagement events ──────────────────────────────────────────────────
        val engagementEvent = when (type) {
            // Only the types listed here yield a VideoEvent; every other type maps to null and
            // skips the sync below. For example, LIKED_CLIP becomes LIKE_VIDEO and is synced.
            UserActivity.EventType.DISMISSED_CLIP     -> VideoEvent.DISMISS_VIDEO
            NEXT_CLIP     -> VideoEvent.NEXT_VIDEO
            PREVIOUS_CLIP -> VideoEvent.PREVIOUS_VIDEO
            COMPLETED_LOOP -> VideoEvent.COMPLETED_VIDEO
            OPENED_CLIP     -> VideoEvent.OPEN_VIDEO
            FINISHED_CLIP -> VideoEvent.FINISH_VIDEO
            ACTION_BUTTON_TAPPED -> VideoEvent.ACTION_BUTTON_CLICK
            SHARE_BUTTON_TAPPED   -> VideoEvent.SHARE_CLICK
            SHARE_SUCCESS -> VideoEvent.SHARE_SUCCESS
            PAUSED_CLIP        -> VideoEvent.PAUSE_VIDEO
            RESUMED_CLIP       -> VideoEvent.RESUME_VIDEO
            LIKED_CLIP         -> VideoEvent.LIKE_VIDEO
            UNLIKED_CLIP       -> VideoEvent.UNLIKE_VIDEO
            MUTED_CLIP         -> VideoEvent.MUTE_VIDEO
            UNMUTED_CLIP       -> VideoEvent.UNMUTE_VIDEO
            OPENED_CATEGORY      -> VideoEvent.OPEN_CATEGORY
            DISMISSED_CATEGORY ->   VideoEvent.DISMISS_CATEGORY
            FOLLOW_BUTTON_TAPPED   -> VideoEvent.FOLLOW_CATEGORY
            UNFOLLOW_BUTTON_TAPPED   -> VideoEvent.UNFOLLOW_CATEGORY
            FOLLOWABLE_CATEGORY_TAPPED  -> VideoEvent.FOLLOW_CATEGORY_CLICK
            ENABLED_CLIP_CAPTIONS              -> VideoEvent.ENABLE_CAPTIONS
            DISABLED_CLIP_CAPTIONS             -> VideoEvent.DISABLE_CAPTIONS
            FOLLOWABLE_CATEGORY_LIMIT_SHOWN  -> VideoEvent.FOLLOW_CATEGORY_LIMIT
            FOLLOWABLE_CATEGORY_LIMIT_ACTION_BUTTON_TAPPED   -> VideoEvent.FOLLOW_CATEGORY_LIMIT_ACTION_CLICK
            FOLLOWABLE_CATEGORY_LIMIT_DISMISSED -> VideoEvent.FOLLOW_CATEGORY_LIMIT_DISMISS
            else                                               -> null
        }
        // The sync is launched in analyticsTracker.source, so this method returns before the
        // attributes sync has run.
        engagementEvent?.let {
            analyticsTracker.source.launch { app.storyteller4.StorytellerAttributesSync(analyticsTracker, it, data).run() }
        }

        // This compares the enum name as a string and runs after tracking and launching, so the
        // callback fires only for DISMISSED_CLIP, which is also tracked as DISMISS_VIDEO.
        if (type.name == "DISMISSED_CLIP")
            onDismissCallback.invoke()
    }

    override fun categoryFollowActionTaken(category: StorytellerCategory, followed: Boolean) {
    }

    /**
     * Returns a composable that draws nothing for any followable category screen.
     */
    override fun customScreenForCategory(): @Composable ((StorytellerFollowableCategoryCustomScreen) -> Unit) {
        return {}
    }

    override fun bottomSheetScreen(
        urlProvider: () -> String?,
        onDismiss: () -> Unit,
    ): @Composable (() -> Unit) {
        // The providers passed in are not used; the sheet renders nothing.
        return {}
    }
}
