/*
 * Supplies the player card's three views (full, mini and full-minus-mini) to the host through
 * getView, building each one lazily from the attached activity context and caching it until
 * detach. onActivityAttached stores the context and subscribes to the plugin manager's
 * video-status broadcast. A coroutine on the main dispatcher then copies each status into
 * currentVideoStatus and pushes it into the full and full-minus-mini views. Views built later are
 * seeded from VideoSessionManager's current video and the last status. Button callbacks send play,
 * pause, stop, seek and disconnect to whichever session is current, and tapping the mini view
 * emits an event on the plugin's broadcast channel.
 */
@file:Suppress("DEPRECATION_ERROR")

package tv.belsario.repackaged

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import tv.belsario.api.BelsarioContext
import tv.belsario.api.plugin.player.IPlayerCardPlugin
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.api.session.VideoStatus
import tv.belsario.ui.presentations.views.PlayerControlsView
import tv.belsario.utils.Logger
import kotlinx.coroutines.Dispatchers

class DefaultCorePlayerCardPlugin : IPlayerCardPlugin {

    /**
     * Last status received from the subscription. It stays null until the first one arrives, and
     * it is kept across detach, so views built after a reattach start from it.
     */
    private var currentVideoStatus: VideoStatus? = null

    /**
     * Each cached view is built on the first getView call for its type and cleared in
     * onActivityDetached, so the next attach gets views bound to the new context.
     */
    private var fullView: CoreFullPlayerView? = null
    private var miniView: MiniPlayerLayout? = null
    private var fullMinusMiniView: TrackListItemView? = null
    private var activityContext: Context? = null

    /**
     * Opened in onActivityAttached and cancelled in onActivityDetached; cancelling it ends the
     * collecting for-loop.
     */
    private var videoStatusFlow: ReceiveChannel<out VideoStatus>? = null

    private val pluginId: String = "core_player"

    private val eventsObservable: BroadcastChannel<PlayerCardPluginEvent> = BroadcastChannel(Channel.BUFFERED)

    /**
     * The main dispatcher keeps the view updates made by the status loop on the UI thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Returns the cached view if there is one, and null if no activity is attached. A status with
     * a title but an empty imageUrl skips updateMetadata, so only updateVideoInfo is applied.
     */
    private fun getOrCreateFullMinusMiniView(): View? {
        if (fullMinusMiniView != null) {
            return fullMinusMiniView
        }

        val context = activityContext ?: return null

        fullMinusMiniView = TrackListItemView(context)
        // The first and last lambdas collapse and extend the view. They read the field when
        // invoked, so once detach clears it they do nothing.
        fullMinusMiniView?.setListeners(
            { fullMinusMiniView?.setExtendedState(false) },
            createPlaybackControls(),
            createSeekCallback(),
            createDisconnectCallback(),
            { fullMinusMiniView?.setExtendedState(true) },
        )

        // Update this new view with current video information
        val currentVideo = VideoSessionManager.getInstance().currentVideo
        Logger.d(LOG_TAG, "Updating mFullMinusMiniView with currentVideo = $currentVideo")
        if (currentVideo != null) {
            fullMinusMiniView?.updateVideoInfo(currentVideo)
        }

        // The local copy lets the mutable property be smart-cast to non-null.
        val currentVideoStatus = this.currentVideoStatus
        if (currentVideoStatus != null) {
            Logger.d(LOG_TAG, "Updating mFullMinusMiniView with currentVideoStatus title = ${currentVideoStatus.title}, imageUrl = ${currentVideoStatus.imageUrl}")
            if (!currentVideoStatus.imageUrl.isNullOrEmpty() && !currentVideoStatus.title.isNullOrEmpty()) {
                fullMinusMiniView?.updateMetadata(currentVideoStatus)
            }
        }

        return fullMinusMiniView
    }

    /**
     * Each view gets its own listener. The listener holds no state, so every instance behaves the
     * same.
     */
    private fun createPlaybackControls(): PlaybackControls {
        return PlaybackControls()
    }

    /**
     * The session manager is looked up when the callback runs rather than when it is created, and
     * the call is skipped if there is none.
     */
    private fun createDisconnectCallback(): () -> Unit {
        return {
            BelsarioContext.getInstance().sessionManager?.disconnectSession()
        }
    }

    /**
     * The video client is resolved at call time, so the seek goes to whatever session is current;
     * a missing link in the chain skips it.
     */
    private fun createSeekCallback(): (Long) -> Unit {
        return { seekPos ->
            BelsarioContext.getInstance().sessionManager?.currentSession?.videoClient?.seek(seekPos)
        }
    }

    private class PlaybackControls : PlayerControlsView.VideoControlButtonClickListener {
        override fun onPlay() {
            BelsarioContext.getInstance().sessionManager?.currentSession?.videoClient?.play()
        }

        override fun onPause() {
            BelsarioContext.getInstance().sessionManager?.currentSession?.videoClient?.pause()
        }

        override fun onStop() {
            BelsarioContext.getInstance().sessionManager?.currentSession?.videoClient?.stop()
        }

        override fun onAudioTrackSelection() {
        }

        override fun onSeek(seekPos: Long) {
            BelsarioContext.getInstance().sessionManager?.currentSession?.videoClient?.seek(seekPos)
        }

        override fun onClosedCaptionsToggled(enabled: Boolean) {
        }
    }

    /**
     * The mini view is not touched here; it receives a status only through its constructor.
     */
    private fun updateVideoStatus(videoStatus: VideoStatus) {
        fullView?.updateContent(videoStatus)
        fullMinusMiniView?.updateContent(videoStatus)
    }

    /**
     * Same build-and-seed sequence as getOrCreateFullMinusMiniView, with logging at each branch.
     */
    private fun getOrCreateFullView(): View? {
        Logger.d(LOG_TAG, "Entered getOrCreateFullView")

        if (fullView != null) {
            Logger.d(LOG_TAG, "mFullView is not null, returning existing view")
            return fullView
        }

        val context = activityContext
        if (context == null) {
            Logger.d(LOG_TAG, "activityContext is null, returning null")
            return null
        }

        Logger.d(LOG_TAG, "Creating new CoreFullPlayerView")
        fullView = CoreFullPlayerView(context)
        fullView?.setListeners(
            { fullView?.setExtendedState(false) },
            createPlaybackControls(),
            createSeekCallback(),
            createDisconnectCallback(),
            { fullView?.setExtendedState(true) },
        )

        // Update this new view with current video information
        val currentVideo = VideoSessionManager.getInstance().currentVideo
        Logger.d(LOG_TAG, "Updating mFullView with currentVideo = $currentVideo")
        if (currentVideo != null) {
            fullView?.updateVideoInfo(currentVideo)
        }

        val currentVideoStatus = this.currentVideoStatus
        if (currentVideoStatus != null) {
            Logger.d(LOG_TAG, "Updating mFullView with currentVideoStatus title = ${currentVideoStatus.title}, imageUrl = ${currentVideoStatus.imageUrl}")
            if (!currentVideoStatus.imageUrl.isNullOrEmpty() && !currentVideoStatus.title.isNullOrEmpty()) {
                fullView?.updateMetadata(currentVideoStatus)
            }
        }

        Logger.d(LOG_TAG, "Returning new mFullView")
        return fullView
    }

    /**
     * Needs both a context and a received status. Until the first status arrives it returns null
     * without caching anything, so a later call tries again.
     */
    private fun getOrCreateMiniView(): View? {
        if (miniView != null) {
            return miniView
        }

        val context = activityContext ?: return null
        val videoStatus = currentVideoStatus ?: return null

        val miniView = MiniPlayerLayout(context, videoStatus)
        miniView.setOnClickListener {
            // trySend never suspends the click handler, and its result is ignored.
            getEventsObservable().trySend(PlayerCardPluginEvent.OnViewTapped(getPluginId()))
        }
        this.miniView = miniView

        return miniView
    }

    override fun canShow(): Boolean {
        return true
    }

    override fun getEventsObservable(): BroadcastChannel<PlayerCardPluginEvent> {
        return eventsObservable
    }

    override fun getPluginId(): String {
        return pluginId
    }

    /**
     * Because this when is used as an expression over the enum, a new view type will not compile
     * until a branch is added here.
     */
    override fun getView(viewType: PlayerCardPluginViewType): View? {
        return when (viewType) {
            PlayerCardPluginViewType.FULL -> getOrCreateFullView()
            PlayerCardPluginViewType.MINI -> getOrCreateMiniView()
            PlayerCardPluginViewType.FULL_MINUS_MINI -> getOrCreateFullMinusMiniView()
        }
    }

    override fun onActivityAttached(activityContext: Context) {
        Logger.d(LOG_TAG, "onActivityAttached")
        this.activityContext = activityContext

        // The subscription comes from the shared plugin manager, so every attach receives statuses
        // published from then on.
        videoStatusFlow = BelsarioContext.getInstance().playerCardPluginManager.getVideoStatusObservable().openSubscription()

        // Each item is stored before it is pushed out, so views created later are seeded with it.
        // The loop runs until the subscription is cancelled.
        coroutineScope.launch {
            videoStatusFlow?.let { flow ->
                for (item in flow) {
                    currentVideoStatus = item
                    updateVideoStatus(item)
                }
            }
        }
    }

    override fun onActivityDetached() {
        Logger.d(LOG_TAG, "onActivityDetached")
        // Cancelling stops the status loop before the views are dropped. The mini view is given
        // onStop before its reference is cleared.
        videoStatusFlow?.cancel(null)

        videoStatusFlow = null
        activityContext = null
        fullView = null
        fullMinusMiniView = null
        miniView?.onStop()
        miniView = null
    }

    companion object {
        private const val LOG_TAG = "DefaultCorePlayerCardPlugin"
    }
}
