package tv.belsario.tplay.analytics

import tv.belsario.api.session.VideoStatus
import tv.belsario.utils.Logger

/**
 * Manager for handling analytics events in the BelsaRio TPlay SDK.
 *
 * This class manages the dispatch of analytics events to registered listeners.
 * It provides a centralized way to track and respond to various analytics events
 * throughout the SDK lifecycle.
 */
class BelsarioTPlayAnalyticsManager {

    /**Listeners that receive the dispatched analytics events*/
    private val listeners = mutableSetOf<BelsarioTPlayAnalyticsListener>()
    /**
     * Tag passed to Logger when a listener throws during dispatch.
     */
    private val tag = "VZBTPLAY::Analytics"

    /**
     * Adds a listener to receive analytics events.
     *
     * @param listener The listener to add
     */
    fun addListener(listener: BelsarioTPlayAnalyticsListener) {
        // Listeners live in a set, so adding the same listener twice still delivers each event to
        // it once.
        listeners.add(listener)
    }

    /**
     * Removes a listener from receiving analytics events.
     *
     * @param listener The listener to remove
     */
    fun removeListener(listener: BelsarioTPlayAnalyticsListener) {
        listeners.remove(listener)
    }

    /**
     * Dispatches an analytics event to all registered listeners.
     *
     * @param event The analytics event to dispatch
     */
    private fun dispatchEvent(event: BelsarioTPlayAnalyticsEvent) {
        // Iterates a copy of the set, so a listener may add or remove listeners from inside
        // onEvent.
        listeners.toList().forEach { listener ->
            try {
                listener.onEvent(event)
            } catch (e: Exception) {
                // A listener that throws is logged and skipped; the remaining listeners still
                // receive the event.
                Logger.e(tag, "Error dispatching analytics event to listener", e)
            }
        }
    }

    /**
     * Tracks when the device selection dialog is shown to the user.
     *
     * @param devices The list of devices shown in the dialog
     */
    fun trackDeviceSelectionShown(devices: List<tv.belsario.homeos.discovery.HomeDevice>) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogShown(devices))
    }

    /**
     * Tracks when the device selection dialog is dismissed by the user.
     */
    fun trackDeviceSelectionDismissed() {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogDismissed)
    }

    /**
     * Tracks when the device selection dialog is updated with new devices.
     *
     * @param devices The updated list of devices
     */
    fun trackDeviceSelectionUpdated(devices: List<tv.belsario.homeos.discovery.HomeDevice>) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogUpdated(devices))
    }

    /**
     * Tracks when a TV is selected in the device selection dialog.
     *
     * @param device The selected TV device
     */
    fun trackTVSelected(device: tv.belsario.homeos.discovery.HomeDevice) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.UserSelection.TVSelected(device))
    }

    /**
     * Tracks when the mobile option is selected in the device selection dialog.
     */
    fun trackMobileSelected() {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.UserSelection.MobileSelected)
    }

    /**
     * Tracks when the SDK starts connecting to a TV.
     *
     * @param device The TV device being connected to
     */
    fun onTVConnecting(device: tv.belsario.homeos.discovery.HomeDevice) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.TVConnection.Connecting(device))
    }

    /**
     * Tracks when the SDK successfully establishes a connection with a TV.
     *
     * @param device The connected TV device
     */
    fun onTVConnected(device: tv.belsario.homeos.discovery.HomeDevice) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.TVConnection.Connected(device))
    }

    /**
     * Tracks when a connection with a TV fails.
     *
     * @param device The TV device that failed to connect
     * @param reason Optional error message describing why the connection failed
     */
    fun onTVConnectionFailed(device: tv.belsario.homeos.discovery.HomeDevice, reason: String? = null) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.TVConnection.Failed(device, reason))
    }

    /**
     * Tracks when a connection with a TV is disconnected.
     *
     * @param device The TV device that was disconnected
     * @param reason Optional error message describing why the connection was lost
     */
    fun onTVDisconnected(device: tv.belsario.homeos.discovery.HomeDevice, reason: String? = null) {
        dispatchEvent(BelsarioTPlayAnalyticsEvent.TVConnection.Disconnected(device, reason))
    }

    /**
     * Tracks video playback state changes.
     *
     * @param videoStatus The status of the video to log. Should not be null.
     */
    fun onVideoStateChanged(videoStatus: VideoStatus) {
        // Player state codes reported by VideoStatus
        val state = when (videoStatus.playerState) {
            // Codes 1 to 9 map to named states; any other code, including 0 or a negative value,
            // becomes UNKNOWN.
            1 -> BelsarioTPlayAnalyticsEvent.VideoState.STARTED
            2 -> BelsarioTPlayAnalyticsEvent.VideoState.PLAYING
            3 -> BelsarioTPlayAnalyticsEvent.VideoState.PAUSED
            4 -> BelsarioTPlayAnalyticsEvent.VideoState.BUFFERING
            5 -> BelsarioTPlayAnalyticsEvent.VideoState.LOADING
            6 -> BelsarioTPlayAnalyticsEvent.VideoState.ERROR
            7 -> BelsarioTPlayAnalyticsEvent.VideoState.STOPPED
            8 -> BelsarioTPlayAnalyticsEvent.VideoState.ENDED
            9 -> BelsarioTPlayAnalyticsEvent.VideoState.STOPPED_ON_DISCONNECT
            else -> BelsarioTPlayAnalyticsEvent.VideoState.UNKNOWN
        }
        val title = videoStatus.title
        val guid = videoStatus.guid
        val currentTime = videoStatus.streamPosition
        val duration = videoStatus.streamDuration
        // Only the ERROR state carries an error message, and it is a fixed text; every other state
        // sends null.
        val error = if (state == BelsarioTPlayAnalyticsEvent.VideoState.ERROR) "Video playback error" else null
        
        // Position and duration are passed as VideoStatus reports them, without conversion or
        // range checks.
        dispatchEvent(BelsarioTPlayAnalyticsEvent.VideoStateChanged(title, guid, state, currentTime, duration, error))
    }

    companion object {
        private var instance: BelsarioTPlayAnalyticsManager? = null

        /**
         * Gets the singleton instance of [BelsarioTPlayAnalyticsManager].
         *
         * @return The singleton instance
         */
        @JvmStatic
        fun getInstance(): BelsarioTPlayAnalyticsManager {
            // The instance is created lazily on first call with no locking, so two threads calling
            // at once can each build a separate manager.
            if (instance == null) {
                instance = BelsarioTPlayAnalyticsManager()
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return instance!!
        }
    }
}
