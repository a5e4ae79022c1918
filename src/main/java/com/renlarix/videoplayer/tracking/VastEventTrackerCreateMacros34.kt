/*
 * Returns the encoded supported video containers from VideoPlayerSettings, falling back to -1 when
 * that text is empty.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

object VastEventTrackerCreateMacros34 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String {
        val supportedVideoContainers = VideoPlayerSettings.supportedVideoContainers
            .encodeUriComponent()
        // The emptiness check runs after encoding, on the encoded text rather than the raw
        // setting.
        return if (supportedVideoContainers.isNotEmpty())
            supportedVideoContainers
        else "-1"
    }
}
