/*
 * Returns the current time as an ISO 8601 timestamp from getIso8601Timestamp, URI encoded and
 * computed anew on every call.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.getIso8601Timestamp

object VastEventTrackerCreateMacros47 : ((VastError?) -> String) {
    override fun invoke(_error: VastError?): String {
        val iso8601Timestamp = getIso8601Timestamp()
        return iso8601Timestamp.encodeUriComponent()
    }
}
