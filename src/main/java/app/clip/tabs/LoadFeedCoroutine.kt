package app.clip.tabs

import app.clip.BraneTraEntity
import app.store.ClipCache
import common.ContentHelper
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The screen's load of its feed (ViewModelLaunchAction, while the start clip was not asked for on its own): the
 * first page of the view model's clips, the start clip put in front when the page lacks it. Where the feed can't
 * be had, the start clip is loaded on its own (LoadContentCoroutine).
 */
internal class LoadFeedCoroutine(
    private val viewModel: ClipTabsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true, isError = false) }
        val result = viewModel.braneTraRepository.loadBraneTra(0, viewModel.clipKey, viewModel.startClipId.ifEmpty { null }, false)
        // A first page whose update token did not change fails: the feed cached for the clips is then the current one.
        val entity = (result as? OperationResult.Success)?.value
            ?: (viewModel.braneTraRepository.cache.storage as ClipCache).cache[viewModel.clipKey] as BraneTraEntity?
        if (entity != null && entity.clips.isNotEmpty()) {
            val feed = ContentHelper.toSheetModel(entity)
            viewModel.uiState.update { it.copy(isLoading = false, isError = false, braneTraModel = feed) }
        } else {
            viewModel.hasRequestedStart = true
            LoadContentCoroutine(viewModel)(scope)
        }
    }
}
