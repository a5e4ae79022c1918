package app.ads

import androidx.compose.runtime.mutableStateMapOf

/**
 * The ad that each feed ad slot shows: the slot's parent id maps to the id of the ad picked for
 * it, the slot's own ad, one of its fallbacks, or "" when none is left.
 */
class AdParentTracker {

    val adIdMap = mutableStateMapOf<String, String>()

    fun trackParent(parentId: String, adId: String) {
        adIdMap[parentId] = adId
    }
}
