/*
 * Reports analytics for a clip the user has gone back past, identified by its id. It returns
 * silently when there is no feed or no clip with that id. For an ad clip it sends a skipped-ad
 * event and then a finished-ad event built from the same gathered fields. For any other clip it
 * reports a view and then a previous-clip event.
 */
package app.clip.list

import ui.common.TimeUtils

internal class PreviousClipLambda(
    private val viewModel: ClipViewModel
) : Function1<String, Unit> {
    override fun invoke(previousClipId: String) {
        val braneTra = viewModel.uiState.value.braneTra ?: return
        val clip = braneTra.clips.firstOrNull { it.id == previousClipId } ?: return
        val clipKey = viewModel.clipSource
        val tracking = viewModel.clipAnalyticsHolder
        if (clip.isAd) {
            val primaryAction = clip.primaryAction
            // hasAction is true whenever a primary action exists, even if its title, url or type
            // is null.
            val hasAction = primaryAction != null
            val actionTitle = primaryAction?.title
            val actionUrl = primaryAction?.url
            val actionType = primaryAction?.type?.name
            val collection = clipKey.collection
            val adMetaData = clip.standardAdMetaData
            val adFormat = adMetaData?.adFormat
            val googleAdResponseId = adMetaData?.googleAdResponseId
            // The native ad view is preferred and the banner view is the fallback. The value is
            // null when the ad has neither or has no metadata.
            val adView = adMetaData?.nativeAd?.nativeAdView
                ?: adMetaData?.bannerAd?.bannerAdView
            // The clip's duration is in seconds, while both ad events receive milliseconds.
            val durationMillis = TimeUtils.secondsToMillis(clip.duration)
            val isMuted = viewModel.shouldMuteClips()
            tracking.clipAdsAnalyticsManager.trackSkippedAd(
                clip.lastError,
                clip.title,
                clip.adId,
                adView,
                durationMillis,
                hasAction,
                actionType,
                actionTitle,
                actionUrl,
                collection,
                viewModel.feedSource,
                adFormat,
                googleAdResponseId,
                clip.pageType,
                clipKey.type,
                clip.position,
                clip.categories,
                braneTra.total,
                isMuted,
                clip.lastWatchedSecond,
                tracking.clipsById as HashMap<String, Any?>?
            )
            // The mute state is read again rather than reusing isMuted, so each event gets the
            // value current at its own call.
            val isMutedForFinished = viewModel.shouldMuteClips()
            tracking.clipAdsAnalyticsManager.trackFinishedAd(
                clip.lastError,
                clip.title,
                clip.adId,
                adView,
                durationMillis,
                hasAction,
                actionType,
                actionTitle,
                actionUrl,
                collection,
                viewModel.feedSource,
                adFormat,
                googleAdResponseId,
                clip.pageType,
                clipKey.type,
                clip.position,
                clip.categories,
                braneTra.total,
                isMutedForFinished,
                clip.lastWatchedSecond,
                tracking.clipsById
            )
        } else {
            // The view is reported before the previous-clip analytics event is sent.
            viewModel.reportClipView()
            tracking.clipAnalyticsManager.onPreviousClip(
                clip,
                clip.position,
                clipKey.collection,
                viewModel.feedSource,
                clipKey.type,
                braneTra.total,
                clip.isSelected,
                viewModel.shouldMuteClips(),
                tracking.clipsById as HashMap<String, Any?>?
            )
        }
    }
}
