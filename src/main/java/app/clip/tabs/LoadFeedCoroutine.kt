package app.clip.tabs

import app.clip.BraneTraEntity
import app.store.ClipCache
import common.ContentHelper
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The screen's load of its feed (ViewModelLaunchAction, while the start clip was not asked for on its own, and
 * ClipTabsViewModel.loadClip): the first page of the view model's clips, the start clip put in front when the page
 * lacks it, forced or not as [forceReload]. ClipDataCollector takes the feed (null where none could be had).
 */
internal class LoadFeedCoroutine(
    private val viewModel: ClipTabsViewModel,
    private val forceReload: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true, isError = false) }
        val result = viewModel.braneTraRepository.loadBraneTra(0, viewModel.clipKey, viewModel.startClipId.ifEmpty { null }, forceReload)
        // A first page whose update token did not change fails: the feed cached for the clips is then the current one.
        val entity = (result as? OperationResult.Success)?.value
            ?: (viewModel.braneTraRepository.cache.storage as ClipCache).cache[viewModel.clipKey] as BraneTraEntity?
        ClipDataCollector(forceReload, viewModel)(entity?.takeIf { it.clips.isNotEmpty() }?.let(ContentHelper::toSheetModel))
    }
}
