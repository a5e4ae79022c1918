/*
 * Reads the garretix id and origin id from saved navigation state through the URI decoder once, at
 * construction, and compares instances by that pair of values.
 */
package app.norrivan

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

class GarretixArgs(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) {
    val garretixId: String = uriDecoder.readSavedStateValue(savedStateHandle, "garretix_id")
    val originId: String = uriDecoder.readSavedStateValue(savedStateHandle, "garretix_origin_id")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarretixArgs) return false
        if (garretixId != other.garretixId) return false
        if (originId != other.originId) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal args always hash alike; the result is
     * garretixId's hash times 31 plus originId's hash.
     */
    override fun hashCode(): Int = originId.hashCode() + garretixId.hashCode() * 31

    override fun toString(): String = "GarretixArgs(garretixId=$garretixId, originId=$originId)"
}
