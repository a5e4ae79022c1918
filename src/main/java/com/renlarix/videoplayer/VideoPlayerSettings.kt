package com.renlarix.videoplayer

/**
 * Device and privacy values that the VAST tracking macros read; null values make the macros fall back to "-1".
 */
object VideoPlayerSettings {
    var deviceIp: String? = null
    var advertisingId: String? = null
    var isLimitTrackingEnabled: Boolean = false
}
