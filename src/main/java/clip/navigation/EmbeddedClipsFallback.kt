package clip.navigation

import android.app.Activity
import app.clip.analytics.ClipTrackingState
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import common.ContentHelper

/**
 * What ClipNavHost's DismissPlayerEffect runs when the player is asked to go away: the dismiss
 * analytics of the current clip, then the host activity finishes (finishWithDismissAnalytics, with
 * the activity and tracking state ClipNavHost builds it from). The embedded clips state it is given
 * is held with them.
 */
class EmbeddedClipsFallback internal constructor(
    private val clipFallback: StorytellerEmbeddedClipsState?,
    private val activity: Activity,
    private val trackingState: ClipTrackingState,
) : () -> Unit {
    override fun invoke() {
        finishWithDismissAnalytics(activity, trackingState)
    }
}

/**
 * DismissPlayerEffect's coroutine: while the host is composed it collects the SDK's shared events
 * and runs [effect] on each TriggerEvent (EventCallbackCollector ignores every other event).
 */
internal suspend fun PageLoadCoroutine(effect: EmbeddedClipsFallback) {
    ContentHelper.getGlobalComponent().sharedEventsProvider.get().events.collect(EventCallbackCollector(effect))
}
