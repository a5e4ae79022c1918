/*
 * Composable body of a modal bottom sheet that draws the handle padding and then the sheet content
 * for the current viewer state. The viewer state is read through the MutableState during
 * composition, so changes to it recompose this body. Fresh dismiss and load actions are built
 * around the shared scope, view model, handler and callbacks.
 */
package app.melsanex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.clips.tv.HandlePadding
import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.CoroutineScope

class MelsaNexContentLambda2(
    private val sheetState: SheetState,
    private val visible: Boolean,
    private val uiState: MutableState<ViewerState>,
    private val viewModel: StoryViewerViewModel,
    private val contentId: String,
    private val openedReason: OpenedReason,
    private val scope: CoroutineScope,
    private val handler: AdLoadingPlaceholderLambda,
    private val config: Callbacks
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(modalBottomSheetScope: ColumnScope, composer: Composer, changed: Int) {
        // This is Compose's skip check. With changed = 16 the masked value is 16, and if the
        // composer is skipping, the whole group is skipped. With changed = 17 the low bit forces
        // the body to run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state by uiState
            HandlePadding(sheetState, composer, 0)
            // Both action objects are created again on every recomposition that reaches this
            // branch.
            val sheetLambda = DismissLaunchLambda(this.scope, viewModel, handler, sheetState, config)
            val adCombined = LoadSheetAction(viewModel, contentId, openedReason)
            ContentHelper.sheetContent(null, state, visible, adCombined, sheetLambda, composer, 0)
        }
    }
}
