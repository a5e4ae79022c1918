/*
 * Collects audio focus events into a ClipsToggleHandler until the launching scope is cancelled.
 */
package app.clip.tabs

import kotlinx.coroutines.CoroutineScope

class ShowStateCollectionCoroutine(private val viewModel: ClipTabsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.audioFocusManager.eventFlow.collect(ClipsToggleHandler(viewModel))
    }
}
