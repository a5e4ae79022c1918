/*
 * Returns the constant 0 and never looks at the error argument.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros45 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = "0"
}
