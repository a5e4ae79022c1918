/*
 * Handles each playback progress tick of a clip. It updates the visible subtitle line. For ad
 * clips it also fires quarter, midpoint, three-quarter and completion analytics once each, then
 * passes the tick on to the wrapped progress callback. State lives on the ClipViewModel: four
 * boolean flags record which thresholds have fired, and lastProgress keeps the previous ratio so
 * that seeking back can re-arm them. Completion also sends a detailed UserActivity and tracking
 * pixels when ad tracking is on.
 */
package app.player4

import app.clip.list.LongPairIgnorer
import app.clips.tv.ClipsTvHelper
import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.flow.update
import ui.common.TimeUtils
import util.toMillis

internal class PlaybackProgressListener : Function2<Long, Long, Unit> {
    private val viewModel: ClipViewModel
    private val onProgress: LongPairIgnorer

    constructor(viewModel: ClipViewModel, onProgress: LongPairIgnorer): super() {
        this.viewModel = viewModel
        this.onProgress = onProgress
    }

    override fun invoke(position: Long, duration: Long): Unit {
        val viewModel: ClipViewModel = this.viewModel
        // Subtitle lookup runs only when subtitles are switched on and at least one exists;
        // otherwise currentSubtitle keeps its old value.
        if (viewModel.uiState.value.feedOverlay.areSubtitlesOn && !viewModel.uiState.value.subtitles.isEmpty()) {
            // First subtitle whose time range (in seconds) contains the current position
            val subtitle = viewModel.uiState.value.subtitles.firstOrNull {
                val start: Long = it.startTime.toMillis() / 1000L
                val end: Long = it.endTime.toMillis() / 1000L
                start <= position && position <= end
            }
            // With no matching subtitle the text becomes empty, which clears the shown line
            // between cues.
            viewModel.mutableUiState.update { oldState ->
                oldState.copy(currentSubtitle = subtitle?.text ?: "")
            }
        }
        val clip = viewModel.clip
        // The duration check keeps the ratio finite; non-ad clips skip straight to the callback.
        if (clip.isAd && duration > 0L) {
            val percent: Float = position.toFloat() / duration
            val lastProgress: Float = viewModel.lastProgress
            // Playback moved backwards: quartiles may be reported again
            if (percent < lastProgress) {
                // These four flags are the sent markers for the 25, 50, 75 and 95 percent checks
                // below; clearing them lets each fire again after a rewind.
                viewModel.isPaused = false
                viewModel.isBuffering = false
                viewModel.isFirstFrameShown = false
                viewModel.isAdShowing = false
            }
            viewModel.lastProgress = percent
            // The checks are independent, so one tick can fire several: position 30000 of 40000
            // gives 0.75 and, with no flags set, sends FIRST, MIDPOINT and THIRD together.
            if (!viewModel.isPaused && percent >= 0.25f) {
                viewModel.isPaused = true
                viewModel.trackAdPageEvent(BottomBar.FIRST)
            }
            if (!viewModel.isBuffering && percent >= 0.5f) {
                viewModel.isBuffering = true
                viewModel.trackAdPageEvent(BottomBar.MIDPOINT)
            }
            if (!viewModel.isFirstFrameShown && percent >= 0.75f) {
                viewModel.isFirstFrameShown = true
                viewModel.trackAdPageEvent(BottomBar.THIRD)
            }
            // Completion counts from 95 percent, and the flag is set before the tracking check, so
            // a disabled tracker still consumes the event.
            if (!viewModel.isAdShowing && percent >= 0.95f) {
                viewModel.isAdShowing = true
                // Everything gathered here feeds the positional UserActivity below; the ad is
                // labelled with fixed clips and Between Clips placement strings.
                val adDuration: Long = TimeUtils.timeSeconds(clip.duration)
                val primaryAction = clip.primaryAction
                val hasAction: Boolean = primaryAction != null
                val ssid: String? = primaryAction?.ssid
                val url: String? = primaryAction?.url
                val collection = viewModel.collection
                val collectionName: String = collection.name
                val actionType: String? = primaryAction?.actionType?.name
                val standardAdMetaData = clip.standardAdMetaData
                val adFormat = standardAdMetaData?.adFormat
                val googleAdResponseId: String? = standardAdMetaData?.googleAdResponseId
                val lastWatchedSecond: Int = clip.lastWatchedSecond
                val audioEnabled: Boolean = viewModel.isAudioEnabled()
                val adPosition: Int? = clip.adPosition
                val lastError: String? = clip.lastError
                val clipAdsAnalyticsManager = viewModel.clipAdsAnalyticsManager
                val trackingPixels = clip.trackingPixels
                val pageType = clip.pageType
                val type = collection.type
                // Both the activity record and the tracking pixel are sent only when ad tracking
                // is enabled.
                if (Storyteller.isAdTrackingEnabled().get()) {
                    val searchParams = viewModel.searchParams
                    val searchTerm: String? = searchParams?.searchTerm
                    val sortOrder: String? = searchParams?.filter?.sortOrder?.serializedValue
                    // The search query string is built from the filter only when one is present;
                    // otherwise it stays null.
                    val searchQuery: String? = searchParams?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) }
                    val adFormatName: String? = adFormat?.name
                    val categories = clip.categories
                    val categoryNames = categories?.map { it.name }
                    clipAdsAnalyticsManager.trackUserActivity(UserActivity(0L, UserActivity.EventType.AD_PAGE_COMPLETE, null, null, null, null, null, null, null, null, audioEnabled, lastError,
                            null, lastWatchedSecond, actionType, hasAction, url, ssid, null, null, null, null, null, null, null, null, null, null,
                            null, type.value, viewModel.index, null, null, null, null, null, null, null, null, null, pageType.value, null, null,
                            null, null, null, null, null, adDuration, null, null, null, null, null, searchTerm, sortOrder, searchQuery,
                            null, null, null, null, null, null, null, null, false, clip.adId, clip.title, "clips", adFormatName, googleAdResponseId,
                            "Between Clips", "Between Clips", adPosition, null, null, null, null, null, null, null, categoryNames,
                            collectionName, null, null, null, null, null, categories, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, viewModel.extras))
                    clipAdsAnalyticsManager.sendTrackingPixel(UserActivity.EventType.AD_PAGE_COMPLETE, trackingPixels)
                }
            }
        }
        // The wrapped listener receives every tick, ad or not, after the tracking work above.
        this.onProgress.invoke(position, duration)
    }
}
