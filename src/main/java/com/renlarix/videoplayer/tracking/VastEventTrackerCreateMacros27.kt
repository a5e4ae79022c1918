/*
 * Ignores the error argument and always returns the fixed text AdVerifications.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros27 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = "AdVerifications"
}
