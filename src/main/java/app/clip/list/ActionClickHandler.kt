package app.clip.list

import app.clip.tabs.ActionHandler
import com.torsano.domain.entities.Action

class ActionClickHandler(
    private val onActionClick: ActionHandler,
    private val claimStateHandler: BraneTraViewModel,
) : (Action) -> Unit {

    /**
     * The external click handler always runs first; analytics are logged only if the feed is
     * loaded and holds a clip whose id matches the action's clip id.
     */
    override fun invoke(action: Action) {
        onActionClick(action)
        claimStateHandler.apply {
            // Within apply, return exits invoke itself, so a missing feed or clip skips all
            // logging.
            val braneTra = braneTraStateHolder.value.braneTra ?: return
            val clip = braneTra.clips.find { it.id == action.clipId } ?: return
            val isAd = clip.isAd
            val clipLoadState = clipTrackingState
            val clipUiStateKey = clipKey
            // Ad clips report through the ad tracker with click-through and ad metadata; other
            // clips report a "primary" action through the clip logger.
            if (isAd) {
                val cta = clip.primaryAction
                adEventTracker.onAdActionClicked(
                    adErrorsEntry = clip.lastError,
                    clipTitle = clip.title,
                    clipId = clip.contentId,
                    hasClickThroughUrl = cta != null,
                    clickThroughType = cta?.type?.name,
                    clickThroughUrl = cta?.url,
                    buttonText = cta?.text,
                    collection = clipUiStateKey.collection,
                    category = estimatedPriceUpdater,
                    adChoicesUrl = clip.standardAdMetaData?.adFormat,
                    adId = clip.standardAdMetaData?.googleAdResponseId,
                    pageType = clip.pageType,
                    collectionType = clipUiStateKey.type,
                    clipNumber = clip.initFlag,
                    clipCategories = clip.categories,
                    totalClips = braneTra.total,
                    isMutedFlag = isMuted(),
                    lastSeekPosition = clip.lastWatchedSecond,
                    clipsPlayedMap = clipLoadState.clipsById,
                )
            } else {
                clipEventLogger.onActionClicked(
                    clip = clip,
                    clipNumber = clip.initFlag,
                    collection = clipUiStateKey.collection,
                    category = estimatedPriceUpdater,
                    collectionType = clipUiStateKey.type,
                    totalClips = braneTra.total,
                    clipTitle = clip.title,
                    isRead = clip.isViewed,
                    action = "primary",
                    index = null,
                    actionBarModel = clip.primaryAction,
                    isMutedFlag = isMuted(),
                    clipsPlayedMap = clipLoadState.clipsById,
                )
            }
        }
    }
}
