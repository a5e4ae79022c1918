/*
 * Returns the constant -1 and never looks at the error argument.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros35 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = "-1"
}
