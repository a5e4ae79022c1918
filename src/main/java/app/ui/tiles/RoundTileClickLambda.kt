package app.ui.tiles

import asyncimage.ImagePainter
import kotlinx.coroutines.CoroutineScope
import coroutines.delay
import coroutines.launch
import androidx.compose.runtime.IntState

class RoundTileClickLambda(
        val scope: CoroutineScope,
        val retryCount: IntState
    ) : Function1<ImagePainter.State.Failure, Unit> {

    override fun invoke(p1: ImagePainter.State.Failure) {
        // Bump the counter after a delay, at most twice
        if (retryCount.intValue < 2) {
            scope.launch {
                delay(3000L)
                retryCount.intValue = retryCount.intValue + 1
            }
        }
    }
}
