/*
 * A fragment that shows the current video on a PlayerCardV4Layout and passes user input on to the
 * controller. onViewCreated finds and caches the layout. It also connects device-info clicks, the
 * control buttons and the seek bar to the controller. onResume fills in the title, subtitle and
 * image from VideoSessionManager and sets the device info view. With no current video or no
 * layout, it calls registerWithCardManager instead. Each VideoStatusMessage is forwarded to the
 * layout's status view, playback controls and seek bar, while the pause, stop, time and duration
 * callbacks are left empty.
 */
package tv.belsario.repackaged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tv.belsario.R
import tv.belsario.sync.message.VideoStatusMessage
import tv.belsario.ui.presentations.views.PlayerControlsView
import tv.belsario.ui.presentations.views.VideoControlSeekBar
import tv.belsario.ui.presentations.views.playerV4.PlayerCardV4Layout

class PlayerCardV4Fragment :
    BaseFragment<PlaybackContract.PlaybackView?>(),
    PlaybackContract.PlaybackPresenter {

    private var playerCardLayout: PlayerCardV4Layout? = null

    override fun onPlayerReady() {
        // show currently playing content on UI
        val currentContent = VideoSessionManager.getInstance().currentVideo
        // set content on UI
        if (currentContent != null && playerCardLayout != null) {
            playerCardLayout!!.setTitle(currentContent.title)
            playerCardLayout!!.setSubTitle(currentContent.subtitle)
            playerCardLayout!!.setImage(currentContent.imageUrl)
        } else {
            // Reached when either the current video or the layout is null.
            registerWithCardManager()
        }
    }

    override fun onStatusMessage(message: VideoStatusMessage?) {
        // Null messages are ignored, and without a layout messages are dropped.
        if (message == null) {
            return
        }
        if (playerCardLayout != null) {
            playerCardLayout!!.videoStatusView?.onVideoStatusMessage(message)
            playerCardLayout!!.getPlaybackControlsView()?.onVideoStatusMessage(message)
            playerCardLayout!!.getVideoControlSeekBar()?.onVideoStatusMessage(message)
        }
    }

    private fun showSession() {
        // Copied into a local so the null check covers the call below.
        val controller = controller
        if (controller != null) {
            val videoSessionManager = VideoSessionManager.getInstance()
            // Sends the session's current video and position to the controller when the device
            // info view is clicked.
            controller.showVideoPosition(
                videoSessionManager.currentVideo,
                videoSessionManager.currentPosition
            )
        }
    }

    override fun onPause2() {
        // ignore
    }

    override fun onStop2() {
        // ignore
    }

    override fun updateTime(position: Long, duration: Long) {
        // ignore
    }

    override fun updateDuration(currentPosition: Long, duration: Long) {
        // ignore
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vzb_fragment_player_card_v4, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so title, subtitle and image are set again from the current video
        // each time.
        onPlayerReady()
        playerCardLayout?.getDeviceInfoView()?.setDevice(InstanceHolder.getInstance().currentDevice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the layout has no player_card view; then no listeners are attached and later
        // layout work is skipped.
        val playerCardLayout = view.findViewById<PlayerCardV4Layout?>(R.id.player_card)
        playerCardLayout?.let {
            it.getDeviceInfoView()?.setOnClickListener {
                showSession()
            }

            it.getPlaybackControlsView()?.setOnVideoControlButtonClickListener(playerListener)

            it.getVideoControlSeekBar()?.setOnVideoPositionChangeListener(seekListener)

        }

        this.playerCardLayout = playerCardLayout
    }

    /**
     * Built at construction, so it already exists when onViewCreated attaches it; every callback
     * does nothing while controller is null.
     */
    private val playerListener = object : PlayerControlsView.VideoControlButtonClickListener {
        override fun onPlay() {
            controller?.showLoading()
        }

        override fun onClosedCaptionsToggled(isActive: Boolean) {
            controller?.setPlaying(isActive)
        }

        override fun onSeek(pos: Long) {
            controller?.showPosition(pos)
        }

        override fun onAudioTrackSelection() {
            controller?.showCompleted()
        }

        override fun onPause() {
            controller?.showBuffering()
        }

        override fun onStop() {
            controller?.showPlaybackError()
        }
    }

    /**
     * Seek bar moves go the same way as the controls' onSeek, to showPosition.
     */
    private val seekListener = VideoControlSeekBar.PositionChangeListener { pos ->
        controller?.showPosition(pos)
    }

}
