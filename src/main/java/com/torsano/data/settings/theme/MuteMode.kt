package com.torsano.data.settings.theme

/**
 * The default mute state a theme names by [id]. [value] is the mute state it sets; null when the
 * state follows the device instead ([useExternalDefault]).
 */
enum class MuteMode(val id: String, val value: Boolean?, val useExternalDefault: Boolean) {
    SOUND_ON("soundOn", false, false),
    RESPECT_DEVICE_SILENT_TOGGLE("respectDeviceSilentToggle", null, true)
}
