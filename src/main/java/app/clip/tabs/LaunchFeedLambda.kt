package app.clip.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.branetra.BraneTraSource

class LaunchFeedLambda(
    private val scope: CoroutineScope,
    private val feedSource: BraneTraSource,
) : () -> Unit {
    override fun invoke() {
        // Each call starts a new prefetch coroutine in the scope, so repeated calls can overlap.
        scope.launch(block = ClipTabsPrefetchLoader(feedSource))
    }
}
