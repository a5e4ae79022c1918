/*
 * Reports analytics when the list moves away from a clip, identified by its id. For an ad clip it
 * sends a skipped-ad event and then a finished-ad event with the same arguments. For any other
 * clip it reports a view through the view model and then sends a next-clip event. Nothing is sent
 * when braneTra is null or no clip has the given id.
 */
package app.clip.list

import ui.common.TimeUtils.secondsToMillis

internal class PreviousClipHandler(
    private val stateHolders: ClipViewModel,
) : (String) -> Unit {

    override fun invoke(previousClipId: String) {
        stateHolders.apply {
            val braneTra = uiState.value.braneTra ?: return
            // The lookup is by id in the current braneTra list, so a clip that is no longer in the
            // list when this runs is not reported.
            val clip = braneTra.clips.find { it.id == previousClipId } ?: return
            val isAd = clip.isAd
            val clipLoadState = clipAnalyticsHolder
            val clipUiStateKey = clipSource
            if (isAd) {
                // A missing primary action gives false for the has-action flag and null for its
                // type, url and text.
                val cta = clip.primaryAction
                clipLoadState.clipAdsAnalyticsManager.trackSkippedAd(
                    clip.lastError,
                    clip.title,
                    clip.adId,
                    clip.standardAdMetaData?.nativeAd?.nativeAdView
                        ?: clip.standardAdMetaData?.bannerAd?.bannerAdView,
                    secondsToMillis(clip.duration),
                    cta != null,
                    cta?.type?.name,
                    cta?.url,
                    cta?.text,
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
                // This is sent right after the skipped event for the same clip, so each ad left
                // this way records both events, in this order.
                clipLoadState.clipAdsAnalyticsManager.trackFinishedAd(
                    clip.lastError,
                    clip.title,
                    clip.adId,
                    clip.standardAdMetaData?.nativeAd?.nativeAdView
                        ?: clip.standardAdMetaData?.bannerAd?.bannerAdView,
                    secondsToMillis(clip.duration),
                    cta != null,
                    cta?.type?.name,
                    cta?.url,
                    cta?.text,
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
                    clipLoadState.clipsById,
                )
            } else {
                // For non-ad clips the view report comes first and the next-clip analytics event
                // follows.
                reportClipView()
                clipLoadState.clipAnalyticsManager.onNextClip(
                    clip,
                    clip.position,
                    clipUiStateKey.collection,
                    feedSource,
                    clipUiStateKey.type,
                    braneTra.total,
                    clip.isViewed,
                    shouldMuteClips(),
                    clipLoadState.clipsById as HashMap<String, Any?>?,
                )
            }
        }
    }
}
