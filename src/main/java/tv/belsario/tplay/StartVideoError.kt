/*
 * Lists the reasons starting a video can fail, as exceptions so they can be thrown or wrapped in
 * StartVideoResult.Failure.
 */
package tv.belsario.tplay

sealed class StartVideoError(message: String) : Exception(message) {
    data class DeviceSelectionCancelled(override val message: String = "User dismissed device selection") : StartVideoError(message)
    data class DeviceConnectionCancelled(override val message: String = "Device connection cancelled") : StartVideoError(message)
    /**
     * reason has no default and follows a defaulted parameter, so a caller giving only a reason
     * must name it, as in DeviceConnectionError(reason = "timeout").
     */
    data class DeviceConnectionError(override val message: String = "Failed to connect to device" , val reason: String) : StartVideoError(message)
    data class UnknownError(override val message: String = "Unknown error") : StartVideoError(message)
}
