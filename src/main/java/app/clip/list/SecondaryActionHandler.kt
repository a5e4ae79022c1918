package app.clip.list

import app.clip.tabs.ActionHandler
import com.torsano.domain.entities.Action

class SecondaryActionHandler(
    private val onSecondaryActionClick: ActionHandler,
    private val stateHolders: BraneTraViewModel,
) : (Int, Action) -> Unit {

    /**
     * index is zero-based; logging receives index + 1. Example: the first secondary action, index
     * 0, is logged as 1.
     */
    override fun invoke(index: Int, action: Action) {
        onSecondaryActionClick(action)
        stateHolders.apply {
            val braneTra = braneTraStateHolder.value.braneTra ?: return
            val clip = braneTra.clips.find { it.id == action.clipId } ?: return
            // Ad clips trigger the external handler but are not logged as secondary actions.
            if (!clip.isAd) {
                clipEventLogger.onActionClicked(
                    clip = clip,
                    clipNumber = clip.initFlag,
                    collection = clipKey.collection,
                    category = estimatedPriceUpdater,
                    collectionType = clipKey.type,
                    totalClips = braneTra.total,
                    clipTitle = clip.title,
                    isRead = clip.isViewed,
                    action = "secondary",
                    index = index + 1,
                    actionBarModel = clip.primaryAction,
                    isMutedFlag = isMuted(),
                    clipsPlayedMap = clipTrackingState.clipsById,
                )
            }
        }
    }
}
