package app.clip.tabs

import kotlinx.coroutines.CoroutineScope

// Collects card events for as long as the launching scope is active
class EventCollectionCoroutine(
    private val viewModel: ClipTabsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Collection of a shared flow never completes on its own, so this runs until the scope is
        // cancelled.
        viewModel.dispatcherProvider.actionFlow.collect(ClipEventCollector(viewModel))
    }
}
