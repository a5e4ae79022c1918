/*
 * Restart lambda that recomposes sheetContent with the modifier, viewer state, visibility, load
 * action and dismiss action it captured.
 */
package app.melsanex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierSheetLambda(
    private val modifier: Modifier?,
    private val uiState: ViewerState,
    private val visible: Boolean,
    private val contentParams: LoadSheetAction,
    private val dismissAction: DismissLaunchLambda,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in the other restart lambdas, the captured flags are used with bit 1 set and the
        // changed argument is ignored.
        val c = updateChangedFlags(changedFlags or 1)
        ContentHelper.sheetContent(modifier, uiState, visible, contentParams, dismissAction, composer, c)
    }
}
