package app.clip.list

import app.util.toMillis

/**
 * Called with the id of the clip the user just left; logs exit analytics for that clip, or does
 * nothing when the feed is missing or the id is not found.
 */
class PreviousClipHandler(
    private val stateHolders: BraneTraViewModel,
) : (String) -> Unit {

    override fun invoke(previousClipId: String) {
        stateHolders.apply {
            val braneTra = braneTraStateHolder.value.braneTra ?: return
            val clip = braneTra.clips.find { it.id == previousClipId } ?: return
            val isAd = clip.isAd
            val clipLoadState = clipTrackingState
            val clipUiStateKey = clipKey
            // Ad clips report both a page exit and a finished watch with the same payload,
            // differing only in the duration parameter name.
            if (isAd) {
                val cta = clip.primaryAction
                adEventTracker.onAdPageExited(
                    adErrorsEntry = clip.lastError,
                    clipTitle = clip.title,
                    clipId = clip.contentId,
                    currentEventNativeAdView = clip.standardAdMetaData?.nativeAd?.nativeAdView
                        ?: clip.standardAdMetaData?.bannerAd?.bannerAdView,
                    lastVideoWatchDuration = toMillis(clip.playbackSeconds),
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
                // Sent after the exit event, for the same clip.
                adEventTracker.onAdWatchFinished(
                    adErrorsEntry = clip.lastError,
                    clipTitle = clip.title,
                    clipId = clip.contentId,
                    currentEventNativeAdView = clip.standardAdMetaData?.nativeAd?.nativeAdView
                        ?: clip.standardAdMetaData?.bannerAd?.bannerAdView,
                    timeWatched = toMillis(clip.playbackSeconds),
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
                    clipsPlayedMap = clipTrackingState.clipsById,
                )
            } else {
                // Runs before the exit event is logged; it is called only for non-ad clips.
                reloadClip()
                clipEventLogger.onClipExited(
                    clip = clip,
                    clipNumber = clip.initFlag,
                    collection = clipUiStateKey.collection,
                    category = estimatedPriceUpdater,
                    collectionType = clipUiStateKey.type,
                    totalClips = braneTra.total,
                    isRead = clip.isViewed,
                    isMutedFlag = isMuted(),
                    clipsPlayedMap = clipLoadState.clipsById,
                )
            }
        }
    }
}
