/*
 * Handles a tap on a clip's secondary action at a given index. The ActionHandler always runs
 * first. Then, for a non-ad clip found by the action's clipId, an action-button event labelled
 * secondary is sent. Ad clips get no analytics event here.
 */
package app.clip.list

import app.clip.tabs.ActionHandler
import com.torsano.domain.entities.Action

internal class SecondaryActionHandler(
    private val onSecondaryActionClick: ActionHandler,
    private val stateHolders: ClipViewModel,
) : (Int, Action) -> Unit {

    override fun invoke(index: Int, action: Action) {
        onSecondaryActionClick(action)
        stateHolders.apply {
            val braneTra = uiState.value.braneTra ?: return
            val clip = braneTra.clips.find { it.id == action.clipId } ?: return
            if (!clip.isAd) {
                // The index is sent one-based, so the first secondary action, index 0, is reported
                // as 1.
                clipAnalyticsHolder.clipAnalyticsManager.onActionButtonTapped(
                    clip,
                    clip.position,
                    clipSource.collection,
                    feedSource,
                    clipSource.type,
                    braneTra.total,
                    clip.title,
                    clip.isViewed,
                    "secondary",
                    index + 1,
                    clip.primaryAction,
                    shouldMuteClips(),
                    clipAnalyticsHolder.clipsById as HashMap<String, Any?>?,
                )
            }
        }
    }
}
