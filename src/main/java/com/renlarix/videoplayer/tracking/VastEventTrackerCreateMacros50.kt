/*
 * Turns VideoPlayerSettings.supportedVastVersions into text through enumCollectionToString on each
 * call; no -1 fallback is applied.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

object VastEventTrackerCreateMacros50 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String =
        VideoPlayerSettings.supportedVastVersions.enumCollectionToString()
}
