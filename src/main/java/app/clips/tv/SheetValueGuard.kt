/*
 * A check on sheet value changes that rejects only one transition. It refuses a move to
 * PartiallyExpanded while the model asks for FULL height and the last value was Expanded.
 */
package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import app.pager.OpenByStoryteller

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetValueGuard(
    val event: OpenByStoryteller,
    val lastSheetValue: MutableState<SheetValue>,
) : (SheetValue) -> Boolean {

    override fun invoke(newValue: SheetValue): Boolean {
        // For example, with FULL height and last value Expanded, PartiallyExpanded returns false,
        // but Hidden returns true.
        return event.model.lastBottomSheetHeight != BottomSheetHeight.FULL ||
            newValue != SheetValue.PartiallyExpanded ||
            lastSheetValue.value != SheetValue.Expanded
    }
}
