/*
 * Wraps a callback that, when invoked, launches ApplyDetentCoroutine in the given scope with the
 * viewer model, handler, sheet state and callbacks.
 */
package app.melsanex

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissLaunchLambda(
    private val scope: CoroutineScope,
    private val viewModel: StoryViewerViewModel,
    private val handler: AdLoadingPlaceholderLambda,
    private val sheetState: SheetState,
    private val config: Callbacks
) : () -> Unit {
    override fun invoke() {
        // Each call starts a separate coroutine and returns at once without waiting for it.
        scope.launch(block = ApplyDetentCoroutine(viewModel, handler, sheetState, config, null))
    }
}
