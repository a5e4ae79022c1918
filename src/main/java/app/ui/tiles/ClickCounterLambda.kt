/*
 * Loading-state callback for an async image painter: each call made while the shared counter is
 * below 2 launches a coroutine in the given scope that waits three seconds and then adds one. The
 * check happens at call time, so calls made before any increment lands each launch their own
 * increment.
 */
package app.ui.tiles

import androidx.compose.runtime.MutableIntState
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Increments the counter three seconds later while it is below 2.
 */
class ClickCounterLambda(
    private val scope: CoroutineScope,
    private val counterState: MutableIntState
) : (AsyncImagePainter.State.Loading) -> Unit {

    override fun invoke(p1: AsyncImagePainter.State.Loading) {
        if (counterState.intValue < 2) {
            scope.launch {
                delay(3000L)
                counterState.intValue = counterState.intValue + 1
            }
        }
    }
}
