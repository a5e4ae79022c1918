package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.DataRegulation
import com.renlarix.videoplayer.model.VastVersion

/**
 * Device and privacy values that the VAST tracking macros read; null values make the macros fall back to "-1".
 */
object VideoPlayerSettings {
    var deviceIp: String? = null
    var advertisingId: String? = null
    var isLimitTrackingEnabled: Boolean = false
    var supportedVideoContainers: String = ""
    var applicableDataRegulations: Set<DataRegulation> = emptySet()
    var supportedVastVersions: Set<VastVersion> = emptySet()
}
