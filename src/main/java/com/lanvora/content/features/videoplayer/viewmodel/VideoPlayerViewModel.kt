/*
 * Runs one video player screen. It loads a video item by id into Orbit state, passes user controls
 * to a shared player holder, and reports an analytics event for most controls and player
 * callbacks. The video id from the navigation arguments is loaded when the container is created.
 * The fields currentItem, currentVideoId and isPaused are mutable state shared by all handlers.
 * Because currentItem is set inside a coroutine, events reported before the first load finishes
 * get a null payload.
 */
package com.lanvora.content.features.videoplayer.viewmodel

import analytics.EventPayload
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.valsaro.m1.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navargs.getArgument
import navigation.ArgumentDecoder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import player.PlayerHolder
import playercontrol.PlayerController
import playerevents.VideoEventReporter
import playerevents.VideoEventReporter.ControlAction
import playerevents.VideoEventReporter.ReporterPhase
import playerevents.VideoPlayerEffect
import playlist.NextVideoResolver
import strings.StringResolver
import videodata.VideoItem

/**
 * Plays three roles: Orbit host for state and effects, PlayerController for calls from the UI, and
 * PlayerListener for callbacks from the player holder.
 */
class VideoPlayerViewModel(
    private val nextVideoResolver: NextVideoResolver,
    savedStateHandle: SavedStateHandle,
    argumentDecoder: ArgumentDecoder,
    private val playerHolder: PlayerHolder,
    private val eventReporter: VideoEventReporter,
    private val stringResolver: StringResolver,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<VideoPlayerState, VideoPlayerEffect>, PlayerController, PlayerHolder.PlayerListener {

    /**
     * Set by loadVideo. While it is null, every payload built from its meta is null, but the event
     * name is still reported.
     */
    private var currentItem: VideoItem? = null

    /**
     * Changed only by togglePlayPause. Lifecycle pauses are kept apart from this flag so that
     * onResume does not restart a video the user paused.
     */
    private var isPaused: Boolean = false

    /**
     * The most recent load job, kept so that starting a new load cancels one still in flight.
     */
    private var loadJob: Job? = null

    /**
     * Id of the video on screen. playNext and previous replace it after they start the load for
     * the neighbouring id.
     */
    private var currentVideoId: String = getArgument(argumentDecoder, savedStateHandle, "videoId")

    /**
     * The onCreate lambda runs once, when the container is first created, and starts loading the
     * initial video.
     */
    override val container: Container<VideoPlayerState, VideoPlayerEffect> =
        container(VideoPlayerState.Initial) {
            loadVideo(currentVideoId)
        }

    /**
     * Fetches the item on the injected dispatcher, then reduces Loading so the state carries the
     * new item. The also block runs as soon as launch returns: it cancels the previous job and
     * stores this one.
     */
    fun loadVideo(videoId: String) = viewModelScope.launch(dispatcher) {
        currentItem = nextVideoResolver.get(videoId)
        reduceState(PlayerAction.Loading)
    }.also {
        loadJob?.cancel()
        loadJob = it
    }

    /**
     * The reported position is read before seekForward, so the event carries the position before
     * the seek. If the player is null, the event is still reported but no seek happens.
     */
    override fun fastForward() {
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
            ?.let { eventReporter.eventPayload(it, ControlAction.NEXT) }
        eventReporter.report(event = "c_video_control", payload = payload, flush = false)
        playerHolder.player?.seekForward()
    }

    /**
     * Mirrors fastForward with the PREVIOUS action and seekBack.
     */
    override fun rewind() {
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
            ?.let { eventReporter.eventPayload(it, ControlAction.PREVIOUS) }
        eventReporter.report(event = "c_video_control", payload = payload, flush = false)
        playerHolder.player?.seekBack()
    }

    override fun initializePlayer(context: Context, playerView: StyledPlayerView) {
        playerHolder.init(context, playerView)
    }

    /**
     * Stores the action together with whatever currentItem holds when the reduce runs, so the
     * state's item always follows this field.
     */
    fun reduceState(action: PlayerAction) = intent {
        reduce { state.copy(videoPlayerState = action, videoItem = currentItem) }
    }

    override fun getPlayer(): Player? = playerHolder.player

    /**
     * The holder is released before the Release state is published.
     */
    override fun release() {
        playerHolder.release()
        reduceState(PlayerAction.Release)
    }

    override fun onLoading() {
        reduceState(PlayerAction.Loading)
    }

    /**
     * Only publishes Loading and reports a RESUME control. It does not change playWhenReady.
     */
    override fun onPlayClick() {
        reduceState(PlayerAction.Loading)
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
            ?.let { eventReporter.eventPayload(it, ControlAction.RESUME) }
        eventReporter.report(event = "c_video_control", payload = payload, flush = false)
    }

    /**
     * The phase is the reporter's enum name in lowercase, e.g. PRELOAD gives "preload". After
     * reporting, prepare() retries playback and the controller is hidden.
     */
    override fun onErrorButtonClick(buttonTitle: String, message: String) {
        val payload = currentItem?.meta?.let {
            EventPayload(
                videoId = it.id,
                buttonTitle = buttonTitle,
                errorMessage = message,
                phase = eventReporter.phase.name.lowercase(),
            )
        }
        eventReporter.report(event = "c_error_click", payload = payload, flush = false)
        playerHolder.player?.prepare()
        playerHolder.view?.useController = false
    }

    /**
     * Passing auto = true makes playNext skip its c_video_skip event and leave the phase
     * unchanged.
     */
    override fun onVideoFinished() {
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
            ?.let { eventReporter.eventPayload(it, null) }
        eventReporter.report(event = "c_video_finish", payload = payload, flush = false)
        playNext(auto = true)
    }

    /**
     * Ad types without a reporter event name end the method here, after the position is read.
     */
    override fun onAdEvent(adEvent: AdEvent) {
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        // Ad event types the reporter does not track are ignored
        val event = eventReporter.adEventName(adEvent.type) ?: return
        // When the item has no ad tag URL, uri is null, so both adTagUri and adUnit are null.
        val uri = meta?.adTagUrl?.let { Uri.parse(it) }
        val advertiserName = adEvent.ad.advertiserName
        val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
            ?.let { eventReporter.eventPayload(it, null) }
            ?.let {
                it.copy(
                    advertiserName = advertiserName,
                    adTagUri = uri,
                    adUnit = uri?.getQueryParameter("iu"),
                )
            }
        eventReporter.report(event = event, payload = payload, flush = false)
    }

    /**
     * Sets the reporter phase to DURING before building the start payload. This event is flushed
     * at once, unlike the control events.
     */
    override fun onVideoStart() {
        val meta = currentItem?.meta
        val positionMs = playerHolder.currentPosition()
        eventReporter.apply {
            phase = ReporterPhase.DURING
            report(
                event = "c_video_start",
                payload = meta?.let { withPosition(it, positionMs) }?.let { eventPayload(it, null) },
                flush = true,
            )
        }
    }

    override fun back() {
        intent { postSideEffect(VideoPlayerEffect.Back) }
    }

    /**
     * Does nothing unless the loaded item says a next video exists, so a null currentItem blocks
     * navigation. A manual skip sets the phase to PRELOAD and reports c_video_skip with NEXT
     * first.
     */
    override fun playNext(auto: Boolean) {
        if (currentItem?.hasNext == true) {
            if (!auto) {
                val meta = currentItem?.meta
                val positionMs = playerHolder.currentPosition()
                eventReporter.apply {
                    phase = ReporterPhase.PRELOAD
                    report(
                        event = "c_video_skip",
                        payload = meta?.let { withPosition(it, positionMs) }
                            ?.let { eventPayload(it, ControlAction.NEXT) },
                        flush = false,
                    )
                }
            }
            // loadVideo gets the new id as its argument, so updating currentVideoId after it does
            // not change what is loaded.
            nextVideoResolver.next(currentVideoId).also {
                loadVideo(it)
                currentVideoId = it
            }
        }
    }

    /**
     * Mirrors playNext for the previous video, but always reports the skip, since there is no auto
     * mode.
     */
    override fun previous() {
        if (currentItem?.hasPrevious == true) {
            val meta = currentItem?.meta
            val positionMs = playerHolder.currentPosition()
            eventReporter.apply {
                phase = ReporterPhase.PRELOAD
                report(
                    event = "c_video_skip",
                    payload = meta?.let { withPosition(it, positionMs) }
                        ?.let { eventPayload(it, ControlAction.PREVIOUS) },
                    flush = false,
                )
            }
            nextVideoResolver.previous(currentVideoId).also {
                loadVideo(it)
                currentVideoId = it
            }
        }
    }

    /**
     * The flag decides the branch. The payload position is read after playWhenReady changes, and
     * the flag flips only at the end of each branch.
     */
    override fun togglePlayPause() {
        if (isPaused) {
            playerHolder.player?.playWhenReady = true
            val meta = currentItem?.meta
            val positionMs = playerHolder.currentPosition()
            val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
                ?.let { eventReporter.eventPayload(it, ControlAction.RESUME) }
            eventReporter.report(event = "c_video_control", payload = payload, flush = false)
            isPaused = false
        } else {
            playerHolder.player?.playWhenReady = false
            val meta = currentItem?.meta
            val positionMs = playerHolder.currentPosition()
            val payload = meta?.let { eventReporter.withPosition(it, positionMs) }
                ?.let { eventReporter.eventPayload(it, ControlAction.PAUSE) }
            eventReporter.report(event = "c_video_control", payload = payload, flush = false)
            isPaused = true
        }
    }

    /**
     * A lifecycle pause stops playback without touching isPaused.
     */
    override fun onPause() {
        playerHolder.player?.playWhenReady = false
    }

    /**
     * Resumes only if the user had not paused, e.g. a video paused through togglePlayPause stays
     * paused.
     */
    override fun onResume() {
        if (!isPaused) {
            playerHolder.player?.playWhenReady = true
        }
    }

    /**
     * Publishes OfflineError first, then reports the localized offline message with the title,
     * flushed at once.
     */
    override fun onOfflineError() {
        reduceState(PlayerAction.OfflineError)
        val meta = currentItem?.meta
        val message = stringResolver.resolve(R.string.coreUi_offlineErrorMessage_label)
        val payload = meta?.let {
            EventPayload(
                videoId = it.id,
                errorMessage = message,
                title = it.title,
                phase = eventReporter.phase.name.lowercase(),
            )
        }
        eventReporter.report(event = "c_video_error", payload = payload, flush = true)
    }

    /**
     * The back-online text is sent in the errorMessage field under the c_error_update event,
     * without flushing.
     */
    override fun onBackOnline() {
        reduceState(PlayerAction.BackOnline)
        val meta = currentItem?.meta
        val message = stringResolver.resolve(R.string.videoPlayer_backOnline_label)
        val payload = meta?.let {
            EventPayload(
                videoId = it.id,
                errorMessage = message,
                phase = eventReporter.phase.name.lowercase(),
            )
        }
        eventReporter.report(event = "c_error_update", payload = payload, flush = false)
    }

    /**
     * Full screen is a one-off side effect for the screen to handle, not part of the state.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        intent {
            postSideEffect(VideoPlayerEffect.FullScreen(fullScreen))
        }
    }
}
