/*
 * Immutable snapshot of the clip TV screen's loading, feed, pager and paging state.
 */
package app.tv.clips

import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.clip.list.LoadState as LoadingState
import com.torsano.domain.settings.entities.ClipPagingConfig

data class ClipTvState(
    val isLoading: Boolean,
    val braneTra: BraneTraModel?,
    val initialPagerPosition: Int,
    val pagingConfig: ClipPagingConfig?,
    val canPaginate: Boolean,
    val listState: LoadingState,
) {
    /**
     * Returns null when there is no feed or the pager position falls outside the clip list.
     */
    fun currentClip(): ClipModel? {
        return braneTra?.clips?.getOrNull(initialPagerPosition)
    }
}
