/*
 * Reacts to an image load error by raising retryCount in scope after a delay, so readers of the
 * counter can retry the load.
 */
package app.ui.tiles

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState

class RoundTileClickLambda(
        val scope: CoroutineScope,
        val retryCount: MutableIntState
    ) : Function1<AsyncImagePainter.State.Error, Unit> {

    override fun invoke(p1: AsyncImagePainter.State.Error) {
        // Bump the counter after a delay, at most twice
        if (retryCount.intValue < 2) {
            scope.launch {
                // For example, with the count at 0 it becomes 1 three seconds after the error.
                delay(3000L)
                retryCount.intValue = retryCount.intValue + 1
            }
        }
    }
}
