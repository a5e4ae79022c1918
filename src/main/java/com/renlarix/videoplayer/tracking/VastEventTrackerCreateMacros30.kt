/*
 * Always returns the value string of IfaType.ANDROID_ID, whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.rtb.IfaType
import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacros30 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String = IfaType.ANDROID_ID.value
}
