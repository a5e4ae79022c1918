/*
 * Loads a video screen model by id, hands it to the ad-aware playback controller, and turns
 * player, ad and control callbacks into Orbit screen state, side effects and analytics events.
 * Creating the container registers this view model as the controller's callback and starts loading
 * the id read from saved state. Each load's results pass through StateCollector, which sets
 * currentVideo and the ControlsState. Every reporting method then reads currentVideo and the
 * player position to build its event. Next and previous navigation replace videoId and restart the
 * load, and isPaused and loadJob are shared by the playback and loading paths.
 */
package app.analytics.video

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.CLICKED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.LOADED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.SKIPPED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.STARTED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.TAPPED
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import app.analytics5.DynamicItemEventParams
import app.video.domain.GetVideoUseCase
import app.device.StringResolver
import app.feed.text.UriDecoder
import ads.playback.AdPlaybackController
import app.uri.readSavedStateValue
import video.model.VideoScreenModel
import app.result3.DomainResult
import controls.VideoPlayerActions
import app.analytics.video.VideoAnalyticsReporter.Companion.toAnalyticsEvent
import app.analytics.video.VideoAnalyticsReporter.Companion.withDurationInSeconds
import app.analytics.video.VideoAnalyticsReporter.LoadPhase
import app.analytics.video.VideoAnalyticsReporter.PlaybackAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class VideoPlayerViewModel @Inject constructor(
    private val videoRepository: GetVideoUseCase,
    savedStateHandle: SavedStateHandle,
    uriDecoder: UriDecoder,
    private val playerHolder: AdPlaybackController,
    internal val analytics: VideoAnalyticsReporter,
    private val stringResolver: StringResolver,
    private val dispatcher: CoroutineDispatcher
    ) : ViewModel(),
    ContainerHost<VideoPlayerViewState, VideoPlayerEvent>,
    VideoPlayerActions,
    AdPlaybackController.PlaybackCallback {

    /**
     * Written only by StateCollector. It stays null until the first Success.Value and becomes null
     * again after a Failure or Empty, so every event built from it is null in those cases.
     */
    internal var currentVideo: VideoScreenModel? = null
    /**
     * Starts as the value saved under VIDEO_ID_KEY and is replaced by the id that
     * advanceToNextVideo or previous loads.
     */
    private var videoId: String = uriDecoder.readSavedStateValue(savedStateHandle, VIDEO_ID_KEY)
    /**
     * The user's own pause, set by togglePlayPause and cleared when a new video is prepared.
     * onResume reads it so that returning to the screen does not override that pause.
     */
    private var isPaused = false
    /**
     * Holds the collection of the latest load, so starting a new load can cancel the old one.
     */
    private var loadJob: Job? = null

    override val player: ExoPlayer?
        get() = playerHolder.player

    /**
     * The creation block sets the callback before the first load, so controller callbacks raised
     * while preparing that video reach this view model.
     */
    override val container =
        container<VideoPlayerViewState, VideoPlayerEvent>(VideoPlayerViewState.EMPTY) {
            playerHolder.callback = this@VideoPlayerViewModel
            loadDomainData(videoId)
        }

    /**
     * Lets plain callbacks and the collector run Orbit's reduce and postSideEffect without being
     * Syntax extensions themselves.
     */
    fun launchIntent(block: suspend Syntax<VideoPlayerViewState, VideoPlayerEvent>.() -> Unit) = intent {
        block()
    }

    /**
     * currentVideo is read when the reduce runs, not when this is called, so the state carries
     * whatever video is current at that moment.
     */
    fun reduceState(event: ControlsState) = launchIntent {
        reduce { state.copy(videoPlayerState = event, videoScreenModel = currentVideo) }
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        launchIntent {
            postSideEffect(ToggleFullScreen(isFullScreen))
        }
    }

    /**
     * Cancels any earlier load and then collects the use case's flow on the injected dispatcher.
     * For example, two quick next taps leave only the second id's results updating state. The job
     * is returned and kept in loadJob.
     */
    fun loadDomainData(videoId: String) = run {
        loadJob?.cancel()
        viewModelScope.launch(dispatcher) {
            videoRepository.invoke(videoId = videoId).collect(StateCollector())
        }.also { loadJob = it }
    }

    /**
     * Does nothing unless the current video reports a next one. A manual advance sets PRELOAD and
     * reports a skip with the position it left at. An automatic advance from onEnded reports
     * nothing here, because onEnded has already reported the finish.
     */
    override fun advanceToNextVideo(isAutoAdvance: Boolean) {
        val video = currentVideo
        if (video?.isNextVideoAvailable == true) {
            if (!isAutoAdvance) {
                val current = playerHolder.getCurrentPosition()
                analytics.loadPhase = LoadPhase.PRELOAD
                val event = video.videoModel?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.NEXT)
                analytics.reportVideoEvent(C_VIDEO_SKIP_EVENT, event, false)
            }

            // The next id is derived from the old videoId, its load is started with that id, and
            // then it becomes the new videoId.
            videoId = videoRepository.nextVideoId(videoId).also { loadDomainData(it) }
        }
    }

    override fun showControls() {
        reduceState(ControlsState.Loading.INSTANCE)
    }

    /**
     * layoutType is the lowercased load phase name, for example PRELOAD becomes "preload". After
     * reporting, playback is stopped and the player view's controller is turned off.
     */
    override fun onErrorButtonClick(buttonTitle: String, message: String) {
        val video = currentVideo
        val event = video?.videoModel?.let {
            DynamicItemEventParams(
                id = it.id,
                layoutType = analytics.loadPhase.name.lowercase(),
                title = buttonTitle,
                message = message
            )
        }
        analytics.reportVideoEvent(C_ERROR_CLICK, event, false)
        with(playerHolder) {
            player?.stop()
            playerView?.useController = false
        }
    }

    /**
     * Maps ad event types to event names, with CLICKED and TAPPED both counted as a click. Any
     * other type returns before anything is reported.
     */
    override fun onAdEvent(event: AdEvent) {
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        val eventName =
            when (event.type) {
                STARTED -> C_AD_START_EVENT
                CLICKED,
                TAPPED -> C_AD_CLICK_EVENT

                LOADED -> C_AD_IMPRESSION_EVENT
                SKIPPED -> C_AD_SKIP_EVENT
                else -> return
            }

        // The ad tag, when present, supplies itemUri and, through its "iu" query parameter,
        // placementId. The advertiser name becomes the category. Without a tag, both URI fields
        // are null.
        val url = scope?.adTagUri?.let { Uri.parse(it) }
        val adName = event.ad?.advertiserName
        val videoEvent = scope?.withDurationInSeconds(current)?.toAnalyticsEvent()
        val analyticsEvent =
            videoEvent?.copy(itemUri = url, placementId = url?.getQueryParameter("iu"), category = adName)
        analytics.reportVideoEvent(eventName, analyticsEvent, false)
    }

    override fun onPause() {
        playerHolder.player?.pause()
    }

    override fun onResume() {
        // A user pause from togglePlayPause wins over the lifecycle resume.
        if (!isPaused) playerHolder.player?.play()
    }

    /**
     * Reports the finish at the final position and then auto-advances, which loads the next video
     * only if one is available.
     */
    override fun onEnded() {
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent()
        analytics.reportVideoEvent(C_VIDEO_FINISH_EVENT, event, false)
        advanceToNextVideo(isAutoAdvance = true)
    }

    override fun onReady() {
        // Playback being ready returns the screen to its playing state and is reported as a resume
        // action.
        reduceState(ControlsState.Loading.INSTANCE)
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.RESUME)
        analytics.reportVideoEvent(C_VIDEO_CONTROL_EVENT, event, false)
    }

    override fun onError() {
        // An error shows the offline error state. The event includes the provider and a resolved
        // message.
        reduceState(ControlsState.Visible.INSTANCE)
        val video = currentVideo
        val scope = video?.videoModel
        val event =
            scope?.let {
                DynamicItemEventParams(
                    id = it.id,
                    layoutType = analytics.loadPhase.name.lowercase(),
                    message = stringResolver.getString2(2132017415),
                    source = it.provider
                )
            }
        analytics.reportVideoEvent(C_VIDEO_ERROR_EVENT, event, true)
    }

    /**
     * Reports before seeking so that the position belongs to the item being left. This moves
     * within the player's own items rather than loading a new id through the use case.
     */
    override fun onPreviousClick() {
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.PREVIOUS)
        analytics.reportVideoEvent(C_VIDEO_CONTROL_EVENT, event, false)
        playerHolder.player?.seekToPrevious()
    }

    /**
     * Same order as onPreviousClick: report first, then seek forward in the player's items.
     */
    override fun onNextClick() {
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.NEXT)
        analytics.reportVideoEvent(C_VIDEO_CONTROL_EVENT, event, false)
        playerHolder.player?.seekToNext()
    }

    /**
     * Switches the load phase to DURING, which later error, error-click and update events use as
     * their layoutType. Manual skips set it back to PRELOAD.
     */
    override fun onVideoStart() {
        val video = currentVideo
        val scope = video?.videoModel
        val current = playerHolder.getCurrentPosition()
        analytics.loadPhase = LoadPhase.DURING
        val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent()
        analytics.reportVideoEvent(C_VIDEO_START_EVENT, event, true)
    }

    /**
     * Inside with, this is the controller itself, so the controller is removed as a listener.
     * Clearing callback stops further controller callbacks from reaching this view model.
     */
    override fun release() {
        with(playerHolder) {
            player?.release()
            player?.removeListener(this)
            playerView = null
            callback = null
        }

        // The released state is set after the holder's player, view and callback are cleared.
        reduceState(ControlsState.Failed.INSTANCE)
    }

    /**
     * Flips isPaused and reports the matching action, with the position read after play or pause
     * has been called.
     */
    override fun togglePlayPause() {
        if (isPaused) {
            playerHolder.player?.play()
            val video = currentVideo
            val scope = video?.videoModel
            val current = playerHolder.getCurrentPosition()
            val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.RESUME)
            isPaused = false
            analytics.reportVideoEvent(C_VIDEO_CONTROL_EVENT, event, false)
        } else {
            playerHolder.player?.pause()
            val video = currentVideo
            val scope = video?.videoModel
            val current = playerHolder.getCurrentPosition()
            val event = scope?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.PAUSE)
            analytics.reportVideoEvent(C_VIDEO_CONTROL_EVENT, event, false)
            isPaused = true
        }
    }

    override fun onRecovered() {
        // After recovery the back-online state is shown and an update event is reported with the
        // current load phase.
        reduceState(ControlsState.Hidden.INSTANCE)
        val video = currentVideo
        val scope = video?.videoModel
        val eventName = C_ERROR_UPDATE_EVENT
        val event = scope?.let {
            DynamicItemEventParams(
                id = it.id,
                layoutType = analytics.loadPhase.name.lowercase(),
                message = stringResolver.getString2(2132018062)
            )
        }
        analytics.reportVideoEvent(eventName, event, false)
    }

    /**
     * Back and category-source clicks both post the same dismiss side effect.
     */
    override fun back() {
        launchIntent { postSideEffect(Dismiss.INSTANCE) }
    }

    override fun onCategorySourceClick() {
        launchIntent { postSideEffect(Dismiss.INSTANCE) }
    }

    /**
     * Declared as an inner class so that each emission can update the view model's currentVideo,
     * isPaused and state directly.
     */
    private inner class StateCollector : FlowCollector<DomainResult<VideoScreenModel>> {
        override suspend fun emit(value: DomainResult<VideoScreenModel>) {
            // A Failure or Empty result clears currentVideo, so events reported after it carry
            // null parameters and the error state is shown.
            if (value is DomainResult.Success.Value) {
                currentVideo = value.value
                // The collector runs on the injected dispatcher, but the player is prepared from
                // Main. A pause chosen on the earlier video does not carry over.
                viewModelScope.launch(Dispatchers.Main) {
                    isPaused = false
                    playerHolder.prepare(value.value)
                }
                reduceState(ControlsState.Loading.INSTANCE)
            }

            if (value is DomainResult.Failure) {
                currentVideo = null
                reduceState(ControlsState.Visible.INSTANCE)
            }

            if (value is DomainResult.Success.Empty) {
                currentVideo = null
                reduceState(ControlsState.Visible.INSTANCE)
            }
        }
    }

    /**
     * Passes the context and view to the controller, which owns the player that release later
     * frees.
     */
    override fun initPlayer(context: Context, playerView: StyledPlayerView) {
        playerHolder.initPlayer(context, playerView)
    }

    /**
     * The mirror of a manual advance: it runs only when a previous video exists, sets PRELOAD,
     * reports a skip with the PREVIOUS action at the current position, and then loads the id
     * derived from the old videoId.
     */
    override fun previous() {
        val video = currentVideo
        if (video?.isPreviousVideoAvailable == true) {
            val current = playerHolder.getCurrentPosition()
            analytics.loadPhase = LoadPhase.PRELOAD
            val event =
                video.videoModel?.withDurationInSeconds(current)?.toAnalyticsEvent(action = PlaybackAction.PREVIOUS)
            analytics.reportVideoEvent(C_VIDEO_SKIP_EVENT, event, false)
            videoId = videoRepository.previousVideoId(videoId).also { loadDomainData(it) }
        }
    }
}

/**
 * The saved-state key that the initial videoId is read from.
 */
private const val VIDEO_ID_KEY = "videoId"

/**
 * Ad event names chosen by onAdEvent.
 */
private const val C_AD_START_EVENT = "c_ad_start"
private const val C_AD_CLICK_EVENT = "c_ad_click"
private const val C_AD_IMPRESSION_EVENT = "c_ad_impression"
private const val C_AD_SKIP_EVENT = "c_ad_skip"

/**
 * Event names for video playback, control and error reports.
 */
private const val C_VIDEO_SKIP_EVENT = "c_video_skip"
private const val C_VIDEO_CONTROL_EVENT = "c_video_control"
private const val C_ERROR_CLICK = "c_error_click"
private const val C_VIDEO_FINISH_EVENT = "c_video_finish"
private const val C_VIDEO_ERROR_EVENT = "c_video_error"
private const val C_ERROR_UPDATE_EVENT = "c_error_update"
private const val C_VIDEO_START_EVENT = "c_video_start"
