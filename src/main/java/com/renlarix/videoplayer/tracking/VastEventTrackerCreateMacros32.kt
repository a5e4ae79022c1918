/*
 * Builds latitude,longitude text from the last known location, for example 52.5,13.4, without URI
 * encoding.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.getLastKnownLocationData
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros32 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String {
        // Checked before any lookup, so when tracking is limited the answer is -2 and no location
        // is read.
        if (VideoPlayerSettings.isLimitTrackingEnabled)
            return "-2"

        val locationData = getLastKnownLocationData()
        // No known location gives -1.
        return if (locationData != null)
            "${locationData.latitude},${locationData.longitude}"
        else "-1"
    }
}
