package app.clip.list

import ui.common.TimeUtils

/**
 * Handles a move back to an earlier clip, looked up by id in the current feed's clips.
 */
class PreviousClipLambda(
    private val viewModel: BraneTraViewModel
) : Function1<String, Unit> {
    override fun invoke(previousClipId: String) {
        // Nothing is tracked or logged when no feed is loaded or the id is not in it.
        val braneTra = viewModel.uiStateHolder.state.value.braneTra ?: return
        val clip = braneTra.clips.firstOrNull { it.id == previousClipId } ?: return
        val clipKey = viewModel.clipKey
        val tracking = viewModel.clipTracking
        // For an ad, leaving it backwards records both a skip and a finish; non-ad clips close the
        // current clip and log the move instead.
        if (clip.isAd) {
            val primaryAction = clip.primaryAction
            val hasAction = primaryAction != null
            val actionTitle = primaryAction?.title
            val actionUrl = primaryAction?.url
            val actionType = primaryAction?.type?.name
            val collection = clipKey.collection
            val adMetaData = clip.standardAdMetaData
            val adFormat = adMetaData?.adFormat
            val googleAdResponseId = adMetaData?.googleAdResponseId
            // A native ad's view wins over a banner's; with neither, null is passed.
            val adView = adMetaData?.nativeAd?.nativeAdView
                ?: adMetaData?.bannerAd?.bannerAdView
            // The clip duration is in seconds and the tracker takes milliseconds, so 15 becomes
            // 15000.
            val durationMillis = TimeUtils.secondsToMillis(clip.duration)
            val isMuted = viewModel.isMuted()
            viewModel.adEventTracker.trackSkippedAd(
                error = clip.lastError,
                title = clip.title,
                id = clip.adId,
                adView = adView,
                durationMillis = durationMillis,
                hasAction = hasAction,
                actionType = actionType,
                actionTitle = actionTitle,
                actionUrl = actionUrl,
                collection = collection,
                category = viewModel.category,
                adFormat = adFormat,
                googleAdResponseId = googleAdResponseId,
                pageType = clip.pageType,
                clipType = clipKey.type,
                initFlag = clip.initFlag,
                categories = clip.categories,
                totalClips = braneTra.total,
                isMuted = isMuted,
                progressSeconds = clip.lastWatchedSecond,
                clipsById = tracking.clipsById
            )
            // Mute state is read again rather than reused, so the finish event carries whatever
            // the state is at this point.
            val isMutedForFinished = viewModel.isMuted()
            viewModel.adEventTracker.trackFinishedAd(
                error = clip.lastError,
                title = clip.title,
                id = clip.adId,
                adView = adView,
                durationMillis = durationMillis,
                hasAction = hasAction,
                actionType = actionType,
                actionTitle = actionTitle,
                actionUrl = actionUrl,
                collection = collection,
                category = viewModel.category,
                adFormat = adFormat,
                googleAdResponseId = googleAdResponseId,
                pageType = clip.pageType,
                clipType = clipKey.type,
                initFlag = clip.initFlag,
                clipCategories = clip.categories,
                totalClips = braneTra.total,
                isMuted = isMutedForFinished,
                progressSeconds = clip.lastWatchedSecond,
                clipsById = tracking.clipsById
            )
        } else {
            // The current clip is closed before the previous-clip event is logged.
            viewModel.closeCurrentClip()
            viewModel.clipEventLogger.onPreviousClip(
                clipModel = clip,
                initFlag = clip.initFlag,
                collection = clipKey.collection,
                category = viewModel.category,
                clipType = clipKey.type,
                totalClips = braneTra.total,
                isSelected = clip.isSelected,
                isMuted = viewModel.isMuted(),
                clipsById = tracking.clipsById
            )
        }
    }
}
