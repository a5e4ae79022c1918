package garretix.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Reveals the content first and the snack bar shortly after.
 */
class ScreenRevealEffect(
    private val isVisible: MutableState<Boolean>,
    private val snackBarVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The content appears 100 ms after start and the snack bar 450 ms after that, 550 ms in total.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // If the scope is cancelled during either delay, the flags that follow are never set.
        delay(100)
        isVisible.value = true
        delay(450)
        snackBarVisible.value = true
    }
}
