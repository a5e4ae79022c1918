/*
 * Constant provider that returns -1 whatever error, including null, is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros28 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = "-1"
}
