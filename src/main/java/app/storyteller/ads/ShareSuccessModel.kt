/*
 * Value holder for a completed clip share. Its hand-written equality treats two models as equal
 * only when all six properties match.
 */
package app.storyteller.ads

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel

class ShareSuccessModel(
    val clipCount: Int,
    val clipKey: ClipKey,
    val clipModel: ClipModel,
    val searchQuery: CategoryModel?,
    val analyticsContext: HashMap<*, *>?,
    val muted: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShareSuccessModel) {
            return false
        }

        when {
            clipModel != other.clipModel -> return false

            clipKey != other.clipKey -> return false

            clipCount != other.clipCount -> return false

            searchQuery != other.searchQuery -> return false

            muted != other.muted -> return false

            // HashMap equality compares entries, so two analytics maps holding the same key-value
            // pairs count as equal.
            analyticsContext != other.analyticsContext -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each property is folded in with multiplier 31, null properties add 0 and muted adds 1 or
        // 0, which keeps equal models at equal hashes.
        var hash = clipModel.hashCode()
        hash = 31 * hash + clipKey.hashCode()
        hash = 31 * hash + clipCount
        hash = 31 * hash + (searchQuery?.hashCode() ?: 0)
        hash = 31 * hash + (if (muted) 1 else 0)
        hash = 31 * hash + (analyticsContext?.hashCode() ?: 0)

        return hash
    }

    /**
     * Prints searchQuery under the label searchInput and muted under the label isMuted.
     */
    override fun toString(): String = "ShareSuccessModel(" +
        "clipModel=$clipModel, " +
        "clipKey=$clipKey, " +
        "clipCount=$clipCount, " +
        "searchInput=$searchQuery, " +
        "isMuted=$muted, " +
        "analyticsContext=$analyticsContext)"
}
