package app.player

import app.clip.tabs.ClipTabsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body over the clip tabs view model; [mode] selects the branch. Mode 1 is the one
 * ClipEventCollector launches on a card's Share event: it shares the current clip.
 */
class ClipScrollHandler(
    private val viewModel: ClipTabsViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (mode == 1) {
            viewModel.share()
        }
    }
}
