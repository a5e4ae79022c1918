/*
 * Decides whether the bottom sheet may move to a requested value, based on the loaded model's
 * height and the current expanded state.
 */
package app.melsanex

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.clips.tv.BottomSheetHeight

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateChangeLambda(
    private val expandedState: MutableState<SheetValue>,
    private val sheetState: State<ViewerState>
) : (SheetValue) -> Boolean {
    override fun invoke(p1: SheetValue): Boolean {
        val currentState = sheetState.value
        // Exactly one change is refused: moving to PartiallyExpanded while the expanded state is
        // Expanded and a SuccessState model asks for FULL height. A non-success state gives null,
        // which differs from FULL, so it always allows.
        return (currentState as? SuccessState)?.model?.sheetHeight != BottomSheetHeight.FULL
            || p1 != SheetValue.PartiallyExpanded
            || expandedState.value != SheetValue.Expanded
    }
}
