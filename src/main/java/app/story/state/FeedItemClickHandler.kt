/*
 * Turns a feed item interaction into a result, with the behaviour fixed by the integer kind given
 * at construction. Kind 0 takes a clip identifier string and returns whether the receiver
 * repository lists it among viewed clips. Any other kind takes a ClipModel and a ClipTvViewModel
 * receiver. It logs an action-button tap for the tracker's current item, then routes in-app
 * actions. The receiver and argument must match the kind, or the casts throw.
 */
package app.story.state

import activity.StorytellerClipEventLogger
import androidx.lifecycle.viewModelScope
import app.settings.entities.ActionType
import app.branetra.ClipModel
import app.tv.clips.ClipTvViewModel
import com.torsano.Storyteller
import kotlinx.coroutines.launch

internal class FeedItemClickHandler(
    private val receiver: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The result is a Boolean for kind 0 and Unit for every other kind, so callers must read it
     * according to the kind they built.
     */
    override fun invoke(clip: Any?): Any? {
        when (kind) {
            0 -> {
                val clipIdentifier = clip as String
                return (receiver as BraneTraRepository).containsViewedClips(clipIdentifier)
            }
            else -> {
                // Logs the tap on the current clip and routes the primary action
                val clipModel = clip as ClipModel
                val viewModel = receiver as ClipTvViewModel
                val action = clipModel.primaryAction
                // A clip with no primary action is neither logged nor routed.
                if (action != null) {
                    val tracker = viewModel.cardActions
                    val currentItem = tracker.getCurrentItem()
                    // Without a current item only the logging is skipped; routing below still
                    // runs.
                    if (currentItem != null) {
                        // The logger gets the position plus one, so position 0 is reported as 1.
                        val index = (currentItem.first as Number).toInt()
                        // The logged clip and its action come from the tracker's current item, not
                        // from the clip passed in.
                        val currentClip = currentItem.second
                        (tracker.clipAnalyticsManager as StorytellerClipEventLogger).onActionButtonTapped(
                            currentClip,
                            index + 1,
                            tracker.source,
                            null,
                            tracker.feedConfig.type,
                            tracker.getCurrentPage(),
                            tracker.braneTra.feedTitle,
                            false,
                            "primary",
                            null,
                            currentClip.primaryAction,
                            false,
                            tracker.analyticsExtras,
                        )
                    }
                    // Only in-app (app link) actions navigate; every other type is ignored after logging.
                    when (action.type) {
                        ActionType.IN_APP -> {
                            val applink = action.url
                            // An in-app action without a url does nothing.
                            if (applink != null) {
                                // A missing delegate only skips this notification; the state emit
                                // still launches.
                                Storyteller.storytellerDelegate?.userNavigatedToApp(applink)
                                // emit suspends, so it runs in a coroutine bound to the view
                                // model's lifetime, after the synchronous delegate call.
                                viewModel.viewModelScope.launch {
                                    app.tv.clips.ClipTvStateEmitter(viewModel).emit()
                                }
                            }
                        }
                        else -> {}
                    }
                }
                return Unit
            }
        }
    }
}
