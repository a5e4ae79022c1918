/*
 * Handles a tap on a clip's primary action. The given ActionHandler runs first, and then the tap
 * is reported to analytics. The clip is found by matching the action's clipId in the view model's
 * current braneTra list. Ad clips go to the ads analytics manager and all others to the clip
 * analytics manager, each fed with the view model's clipSource, feedSource and mute setting.
 */
package app.clip.list

import app.clip.tabs.ActionHandler
import com.torsano.domain.entities.Action

internal class ActionClickHandler(
    private val onActionClick: ActionHandler,
    private val claimStateHandler: ClipViewModel,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        // This runs before any lookup, so the action still takes effect when braneTra is null or
        // no clip matches; in those cases only the analytics step is skipped.
        onActionClick(action)
        claimStateHandler.apply {
            val braneTra = uiState.value.braneTra ?: return
            val clip = braneTra.clips.find { it.id == action.clipId } ?: return
            val isAd = clip.isAd
            val clipLoadState = clipAnalyticsHolder
            val clipUiStateKey = clipSource
            if (isAd) {
                // cta may be null, in which case the ad event gets false for the has-action flag
                // and null for the action type, text and url.
                val cta = clip.primaryAction
                clipLoadState.clipAdsAnalyticsManager.trackAdActionButtonTapped(
                    clip.lastError,
                    clip.title,
                    clip.adId,
                    cta != null,
                    cta?.type?.name,
                    cta?.text,
                    cta?.url,
                    clipUiStateKey.collection,
                    feedSource,
                    clip.standardAdMetaData?.adFormat,
                    clip.standardAdMetaData?.googleAdResponseId,
                    clip.pageType,
                    clipUiStateKey.type,
                    clip.position,
                    clip.categories,
                    braneTra.total,
                    shouldMuteClips(),
                    clip.lastWatchedSecond,
                    clipLoadState.clipsById as HashMap<String, Any?>?,
                )
            } else {
                clipLoadState.clipAnalyticsManager.onActionButtonTapped(
                    clip,
                    clip.position,
                    clipUiStateKey.collection,
                    feedSource,
                    clipUiStateKey.type,
                    braneTra.total,
                    clip.title,
                    clip.isViewed,
                    "primary",
                    null,
                    clip.primaryAction,
                    shouldMuteClips(),
                    clipLoadState.clipsById as HashMap<String, Any?>?,
                )
            }
        }
    }
}
