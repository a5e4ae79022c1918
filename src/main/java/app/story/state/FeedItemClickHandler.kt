package app.story.state

import activity.StorytellerClipEventLogger
import androidx.lifecycle.viewModelScope
import app.actions.TypeOfCallToAction
import app.branetra.ClipModel
import app.tv.clips.ClipTvViewModel
import com.torsano.Storyteller
import kotlinx.coroutines.launch

internal class FeedItemClickHandler(
    private val receiver: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 answers the viewed check; any other kind handles a primary action tap and returns
     * Unit.
     */
    override fun invoke(clip: Any?): Any? {
        when (kind) {
            0 -> {
                val clipIdentifier = clip as String
                return (receiver as BraneTraRepository).isClipViewed(clipIdentifier)
            }
            else -> {
                // Logs the tap on the current clip and routes the primary action
                val clipModel = clip as ClipModel
                val viewModel = receiver as ClipTvViewModel
                val action = clipModel.primaryAction
                if (action != null) {
                    val tracker = viewModel.cardActions
                    val currentItem = tracker.getCurrentItem()
                    // Without a current item the tap is not logged, but the action still routes
                    // below.
                    if (currentItem != null) {
                        // The tracked index is zero-based; analytics get index + 1, so position 0
                        // is logged as 1.
                        val index = (currentItem.first as Number).toInt()
                        val currentClip = currentItem.second as ClipModel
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
                    // Only APPLINK actions navigate; every other type is ignored after logging.
                    when (action.j) {
                        TypeOfCallToAction.APPLINK -> {
                            val applink = action.k
                            // An app link without a target is skipped entirely, so neither the
                            // delegate nor the view model is told.
                            if (applink != null) {
                                Storyteller.storytellerDelegate?.userNavigatedToApp(applink)
                                // The navigation callback runs in a coroutine, so it finishes
                                // after this call returns.
                                viewModel.viewModelScope.launch {
                                    viewModel.onNavigatedToApp()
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
