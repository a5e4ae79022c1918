package app.clip.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

/** Scrolls the pager back to the previous page. */
class PrefetchAction(
    val repository: PagerState,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Nothing stops the target from going below zero when the current page is 0.
            repository.scrollToPage(repository.currentPage - 1)
        }
    }
}
