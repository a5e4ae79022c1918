/*
 * Reacts to the TV pager landing on a new clip. It notifies the listener, prefetches nearby clips
 * and records the clip id. When paging is enabled and the position is close to the end, it also
 * starts loading the next page.
 */
package app.tv.clips

import app.clip.list.LoadState as LoadingState
import androidx.lifecycle.viewModelScope
import app.branetra.ClipModel
import com.torsano.domain.settings.entities.ClipPagingConfig
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class ClipTvPageChangeHandler(
    private val onClipChanged: ActiveClipListener,
    private val viewModel: ClipTvViewModel,
) : (ClipModel, Int) -> Unit {
    
    @Suppress("LongMethod")
    override fun invoke(
        newClip: ClipModel,
        intValue: Int,
    ) {
        // The listener is notified first, before any download or paging work.
        onClipChanged(newClip)
        
        val uiState = viewModel.uiState
        
        val currentState = uiState.value
        val clips = currentState.braneTra?.clips
        
        if (!clips.isNullOrEmpty()) {
            val currentIndex = clips.indexOf(newClip)
            if (currentIndex != -1) {
                // Prefetch window of up to 11 clips centred on the new one, clamped to the list.
                // Example: index 2 of 20 gives 0..7 (8 clips), and index 18 of 20 gives 13..19.
                // indexOf uses equality and returns the first match, and a clip that is not found
                // skips prefetching.
                val startIndex = (currentIndex - 5).coerceAtLeast(0)
                val endIndex = (currentIndex + 5).coerceAtMost(clips.size - 1)
                val subList = clips.subList(startIndex, endIndex + 1)
                subList.forEach { clip ->
                    viewModel.loadingManager.startDownload(clip.playcardUrl, viewModel)
                }
            }
        }
        
        // The new clip's id becomes the next cursor whether or not a page load follows.
        viewModel.nextCursor = newClip.id
        
        val clipIds = setOf(newClip.id)
        
        viewModel.clipRepository.addClipIds(clipIds)
        
        // State is read again here, so the paging check uses the value current after the calls
        // above.
        val currentState2 = uiState.value
        val pagingConfig = currentState2.pagingConfig
        if (pagingConfig != null && pagingConfig.enabled) {
            val feed = currentState2.braneTra
            if (feed != null) {
                val clips = feed.clips
                if (clips != null && shouldLoadMore(clips, intValue, pagingConfig, currentState2)) {
                    viewModel.viewModelScope.launch {
                        ClipPageLoader(viewModel).loadPage()
                    }
                }
            }
        }
    }
    
    private fun shouldLoadMore(
        clips: List<ClipModel>,
        intValue: Int,
        pagingConfig: ClipPagingConfig,
        currentState2: ClipTvState,
    ): Boolean {
        // Example: 20 clips with pageBuffer 5 give 15, so positions 15 and above count as near the
        // end. A buffer larger than the list clamps to 0, which makes every position qualify.
        val itemsLeft = (clips.size - pagingConfig.pageBuffer).let { if (it < 0) 0 else it }
        val isNearEnd = intValue >= itemsLeft
        val canPaginate = currentState2.canPaginate
        // Requiring IDLE stops a second page load from starting while one is already in progress.
        val isNotLoading = currentState2.listState == LoadingState.IDLE
        return isNearEnd && canPaginate && isNotLoading
    }
}
