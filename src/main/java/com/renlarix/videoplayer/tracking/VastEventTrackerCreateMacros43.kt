/*
 * Always returns 2, whatever error is passed, including a null one.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros43 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = "2"
}
