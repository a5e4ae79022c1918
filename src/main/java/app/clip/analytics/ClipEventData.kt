/*
 * Holds one clip's analytics event payload and gives it hand-written value equality: equals,
 * hashCode and toString all cover the same eight fields, including the two private ones.
 */
package app.clip.analytics

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel

internal class ClipEventData(
    val totalClips: Int,
    val clipKey: ClipKey,
    val clipModel: ClipModel,
    val searchInput: CategoryModel?,
    val context: HashMap<*, *>?,
    val isMuted: Boolean,
) {
    private val durationViewed: Float = 0.0f
    private val viewedClipIds: List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The Float is compared with compareTo rather than ==, so NaN matches NaN and 0.0f differs
        // from -0.0f, in line with Float.hashCode; context is compared by map contents.
        return other is ClipEventData &&
                clipModel == other.clipModel &&
                clipKey == other.clipKey &&
                searchInput == other.searchInput &&
                isMuted == other.isMuted &&
                totalClips == other.totalClips &&
                durationViewed.compareTo(other.durationViewed) == 0 &&
                viewedClipIds == other.viewedClipIds &&
                context == other.context
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with multiplier 31; null fields add 0 and isMuted adds 1
        // or 0, so equal objects hash equally.
        var result = clipModel.hashCode()
        result = 31 * result + clipKey.hashCode()
        result = 31 * result + (searchInput?.hashCode() ?: 0)
        result = 31 * result + (if (isMuted) 1 else 0)
        result = 31 * result + totalClips.hashCode()
        result = 31 * result + durationViewed.hashCode()
        result = 31 * result + viewedClipIds.hashCode()
        result = 31 * result + (context?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EventData(" +
                "clipModel=$clipModel, " +
                "clipKey=$clipKey, " +
                "searchInput=$searchInput, " +
                "isMuted=$isMuted, totalClips=$totalClips, durationViewed=$durationViewed, " +
                "viewedClipIds=$viewedClipIds, " +
                "context=$context)"
}
