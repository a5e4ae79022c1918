/*
 * Runs a dismissable card flow for choosing audio tracks on the currently selected device. It
 * reads track status from the device's deviceData and sends the chosen track back through
 * setTracks. It also listens to VideoSessionManager messages, so the open card is told when the
 * current audio track id changes. start shows the card, and showCard hands off to shouldShow.
 * shouldShow opens the card through LayoutManager only when the screen device config enables audio
 * tracks and the device reports a current track and at least one available track. Otherwise the
 * flow ends at once with onFinish, as it also does on stop and refreshVideoTracks.
 */
package tv.belsario.repackaged

import tv.belsario.api.VideoTrackInfo
import tv.belsario.api.session.VideoTrackStatus
import tv.belsario.config.api.ConfigManager
import tv.belsario.config.api.ScreenDeviceConfig
import tv.belsario.sync.channel.base.SyncMessageEmitter
import tv.belsario.sync.message.SyncAudioTrack
import tv.belsario.sync.message.SyncMessage
import tv.belsario.sync.message.VideoStatusMessage
import tv.belsario.utils.Logger

class AudioTrackState (parentStateManager: HierarchicalState): DismissableCardFlow(parentStateManager),
    VideoTrackApi.VideoTrackControl,
    SyncMessageEmitter.SyncMessageReceiver{

    private var lastAudioTrack: SyncAudioTrack? = null

    override fun selectVideoTrack(info: VideoTrackInfo?) {
        // A null info does nothing; with no device it logs and returns, and with no current video
        // nothing is sent.
        info?.let {
            val deviceController = InstanceHolder.getInstance().currentDevice?.deviceData

            if(deviceController == null) {
                Logger.e(className, "Device controller is null, cannot set active tracks.")
                return
            }

            val currentVideo = VideoSessionManager.getInstance().currentVideo
            currentVideo?.let {
                // Passes 2, the same value getVideoTrackCount returns.
                deviceController.setTracks(it, listOf(info), 2);
            }

        }
    }

    private fun handleAudioTrackChange(videoStatusMessage: VideoStatusMessage) {
        val currentAudioTrack = videoStatusMessage.audioTracks.currentAudioTrack
        currentAudioTrack?.let {
            // Tracks are compared only by trackId, so a repeated id does not notify the card; a
            // null current track leaves lastAudioTrack as it was.
            if (lastAudioTrack != null && it.trackId == lastAudioTrack!!.trackId) {
                // same track as before
                return
            }
            // Stored even when no TrackSelectionCardFragment is shown, so a later card is only
            // notified on the next id change.
            lastAudioTrack = currentAudioTrack
            (card as? TrackSelectionCardFragment)?.let {  cardFragment ->
                cardFragment.onVideoTrackChanged()
            }
        }
    }

    private fun getVideoTrackStatus(): VideoTrackStatus? {
        val deviceController = InstanceHolder.getInstance().currentDevice?.deviceData

        // With no device this returns null, so getVideoTracks falls back to an empty list and
        // getCurrentVideoTrack to null.
        if (deviceController == null) {
            return null
        }

        return deviceController.getTrackStatus(videoTrackCount)
    }

    /**
     * Registering with VideoSessionManager is what feeds onReceive; removeListeners must undo it.
     */
    override fun addListeners() {
        super.addListeners()
        VideoSessionManager.getInstance().addReceiver(this)
    }

    override fun removeListeners() {
        super.removeListeners()
        VideoSessionManager.getInstance().removeReceiver(this)
    }

    override fun showCard(): Boolean {
        if (!super.showCard()) {
            return false
        }
        Logger.i(className, "show")

        // Once super.showCard succeeds this returns true, even when shouldShow fails and the flow
        // is finished at once.
        if (!shouldShow()) {
            onFinish()
        }
        return true
    }

    override fun getVideoTracks(): List<VideoTrackInfo> {
        return getVideoTrackStatus()?.availableTracks ?: emptyList()
    }

    override fun refreshVideoTracks() {
        cardShown = false
        onFinish()
    }

    override fun onReceive(syncMessage: SyncMessage?) {
        if(syncMessage is VideoStatusMessage) {
            handleAudioTrackChange(syncMessage)
        }
    }

    override fun getCurrentVideoTrack(): VideoTrackInfo? {
        return getVideoTrackStatus()?.currentTrack;

    }

    override fun getVideoTrackCount(): Int {
        return 2
    }

    fun shouldShow(): Boolean {
        val selectedDevice = InstanceHolder.getInstance().currentDevice ?: return false
        val screenDeviceConfig: ScreenDeviceConfig = ConfigManager.getInstance().getScreenDeviceConfig(selectedDevice.getType().configKey);
        val curVideo = VideoSessionManager.getInstance().currentVideo
        // A missing current video is treated as not live.
        val isAudioTracksSupported = screenDeviceConfig.isAudioTrackEnabled(curVideo?.isLive ?: false)
        Logger.i(className, "isAudioTracksSupported: $isAudioTracksSupported")
        if (isAudioTracksSupported) {
            Logger.i(className, "show: availableTracks: " + videoTracks.size)
            Logger.i(className, "Selected Track: $currentVideoTrack")

            // videoTracks and currentVideoTrack each query the device again, as do the log lines
            // above.
            if (!videoTracks.isEmpty() && currentVideoTrack != null) {
                // The card is kept so handleAudioTrackChange can tell it about track changes.
                card = LayoutManager.getStateManager().showVideoTrackControlCard(this)
                return true
            }
        }
        return false
    }

    override fun start(): Boolean {
        if (!super.start()) {
            return false
        }
        // The result of showCard is ignored; start reports true once super.start succeeds.
        showCard()
        return true
    }

    override fun stop(): Boolean {
        if (!super.stop()) {
            return false
        }
        onFinish()
        return true
    }
}
