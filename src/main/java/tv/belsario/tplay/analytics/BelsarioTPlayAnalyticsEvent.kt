/*
 * Defines a closed set of analytics events covering the device-selection dialog, the user's choice
 * between a TV and the phone, the stages of a TV connection, and changes in video playback state.
 * Because the classes are sealed, a `when` over the base type, UserSelection or TVConnection can
 * cover every case without an else branch.
 */
package tv.belsario.tplay.analytics

import tv.belsario.homeos.discovery.HomeDevice

sealed class BelsarioTPlayAnalyticsEvent {

    data class DeviceSelectionDialogShown(val devices: List<HomeDevice>) : BelsarioTPlayAnalyticsEvent()
    data class DeviceSelectionDialogUpdated(val devices: List<HomeDevice>) : BelsarioTPlayAnalyticsEvent()
    object DeviceSelectionDialogDismissed : BelsarioTPlayAnalyticsEvent()

    sealed class UserSelection : BelsarioTPlayAnalyticsEvent() {
        data class TVSelected(val device: HomeDevice) : UserSelection()
        object MobileSelected : UserSelection()
    }

    sealed class TVConnection : BelsarioTPlayAnalyticsEvent() {
        data class Connecting(val device: HomeDevice) : TVConnection()
        data class Connected(val device: HomeDevice) : TVConnection()
        /**
         * The error is nullable, so a failure can be reported without a message.
         */
        data class Failed(val device: HomeDevice, val error: String?) : TVConnection()
        data class Disconnected(val device: HomeDevice, val reason: String?) : TVConnection()
    }

    /**
     * Position and duration default to 0 and error to null, so an event only needs title, deep
     * link and state.
     */
    data class VideoStateChanged(
        val videoTitle: String,
        val videoDeepLink: String,
        val state: VideoState,
        val position: Long = 0,
        val duration: Long = 0,
        val error: String? = null
    ) : BelsarioTPlayAnalyticsEvent()

    enum class VideoState {
        STARTED, PLAYING, PAUSED, BUFFERING, LOADING,
        ENDED, STOPPED, STOPPED_ON_DISCONNECT, ERROR, UNKNOWN
    }
}
