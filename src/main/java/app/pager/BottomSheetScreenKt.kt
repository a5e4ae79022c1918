/*
 * Renders the bottom sheet for its current state. It renders nothing when closed or in any other
 * unknown state, the host delegate's composable when opened by the delegate, and the built-in
 * sheet host when opened by Storyteller.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.clips.tv.PageState
import app.clips.tv.StorytellerBottomSheetHost
import app.player.MultiModeViewModelTask
import com.torsano.Storyteller
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BottomSheetScreen(
    state: BottomSheetState,
    onItemClick: (String) -> StateFlow<PageState?>,
    onBackClick: (Any?) -> Unit,
    onCloseClick: (String) -> Unit
) {
    when (state) {
        is ClosedSheetState -> Unit
        is OpenByDelegateState -> {
            // With no delegate set, nothing is drawn. bottomSheetScreen returns a composable that
            // is invoked at once, and remember keeps the selector and back action until state or
            // onBackClick change.
            Storyteller.storytellerDelegate?.let { delegate ->
                delegate.bottomSheetScreen(
                    remember(state) { SheetModelSelector(state) },
                    remember<() -> Unit>(onBackClick) { { MultiModeViewModelTask(onBackClick)() } }
                )
            }?.invoke()
        }
        is OpenByStoryteller -> {
            StorytellerBottomSheetHost(state, onItemClick, onCloseClick, onBackClick)
        }
        else -> Unit
    }
}
