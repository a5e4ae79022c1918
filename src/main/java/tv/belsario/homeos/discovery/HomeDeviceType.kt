/*
 * Lists the device platforms that discovery knows. ofValue lowercases the given name and then
 * needs an exact token match. For example, "Roku" and "ROKU" both give ROKU, while "fire_tv" or
 * "fire tv" give UNKNOWN because only "firetv" matches FIRE_TV.
 */
package tv.belsario.homeos.discovery

enum class HomeDeviceType {
    CHROMECAST,
    ROKU,
    FIRE_TV,
    SAMSUNG_TIZEN,
    LG_WEB_OS,
    VIZIO,
    VIZIO_SMARTCAST,
    UNKNOWN;

    companion object {
        fun ofValue(deviceName: String): HomeDeviceType {
            // lowercase() uses the invariant locale, so the match does not depend on the device's
            // language settings.
            return when(deviceName.lowercase()) {
                "chromecast" -> HomeDeviceType.CHROMECAST
                "roku" -> HomeDeviceType.ROKU
                "firetv" -> HomeDeviceType.FIRE_TV
                "samsungtv_tizen" -> HomeDeviceType.SAMSUNG_TIZEN
                "lg_webos" -> HomeDeviceType.LG_WEB_OS
                "vizio" -> HomeDeviceType.VIZIO
                "vizio_smartcast" -> HomeDeviceType.VIZIO_SMARTCAST
                else -> HomeDeviceType.UNKNOWN
            }
        }
    }
}
