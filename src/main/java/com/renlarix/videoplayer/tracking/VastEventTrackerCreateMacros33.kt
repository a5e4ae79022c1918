/*
 * Reports the limited tracking setting as 1 when enabled and 0 otherwise, ignoring the error
 * argument.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros33 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String =
        if (VideoPlayerSettings.isLimitTrackingEnabled) "1" else "0"
}
