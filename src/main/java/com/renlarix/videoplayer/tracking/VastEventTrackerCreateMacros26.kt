/*
 * Returns the error's errorCode as text, or -1 when no VastError is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros26 : ((VastError?) -> String) {
    override fun invoke(vastError: VastError?): String =
        vastError?.let { "${it.errorCode}" } ?: "-1"
}
