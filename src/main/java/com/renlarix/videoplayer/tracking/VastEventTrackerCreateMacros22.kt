/*
 * Returns VideoPlayerSettings.deviceIp passed through encodeUriComponent, read again on each call;
 * a null IP yields -1.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

object VastEventTrackerCreateMacros22 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String =
        VideoPlayerSettings.deviceIp?.encodeUriComponent() ?: "-1"
}
