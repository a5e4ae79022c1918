/*
 * Returns VideoPlayerSettings.advertisingId without encoding, or -1 when it is null; the error
 * argument is unused.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros29 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String =
        VideoPlayerSettings.advertisingId ?: "-1"

}
