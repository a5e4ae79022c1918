/*
 * Turns each feed emission for the view model's collection into UI state. A null feed launches a
 * page load in the view model scope. A non-null feed is stored along with its starting pager
 * position and whether more pages may be fetched, and the list returns to idle.
 */
package app.tv.clips

import app.clip.list.LoadState as LoadingState
import app.branetra.BraneTraModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.math.max

internal class BraneTraCollector(private val viewModel: ClipTvViewModel) : FlowCollector<BraneTraModel?> {
    override suspend fun emit(value: BraneTraModel?) {
        val feed = value
        val vm = viewModel
        if (feed == null) {
            vm.viewModelScope.launch { ClipPageLoader(vm).loadPage() }
            return
        }
        val targetId = vm.initialClipId
        // Starts on the clip matching initialClipId; an unknown or absent id falls back to
        // position 0.
        val initialPos = if (targetId != null) {
            val idx = feed.clips.indexOfFirst { it.id == targetId }
            if (idx >= 0) idx else 0
        } else 0
        val clipCount = feed.clips.size
        val isFirstPageLoad = vm.pageIndex == 0 && feed.clips.isNotEmpty()
        val config = vm.uiState.value.pagingConfig
        // On the first page, paging continues only when a config exists and the feed filled at
        // least one page; later emissions keep the current flag.
        val canNextPage = if (isFirstPageLoad) (config != null && clipCount >= config.pageSize) else vm.uiState.value.canPaginate
        if (isFirstPageLoad) {
            val pageSize = config?.pageSize?.takeIf { it > 0 }
            // Ceiling division: 25 clips with page size 10 gives 3 pages, so pageIndex becomes 3.
            // A missing or non-positive size counts as one page.
            val totalPages = if (pageSize != null) (clipCount + pageSize - 1) / pageSize else 1
            vm.pageIndex = max(1, totalPages)
        }
        vm.uiState.update {
            it.copy(
                isLoading = false,
                braneTra = feed,
                initialPagerPosition = initialPos,
                canPaginate = canNextPage,
                listState = LoadingState.IDLE,
            )
        }
    }
}
