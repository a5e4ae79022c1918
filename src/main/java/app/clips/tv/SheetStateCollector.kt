/*
 * A suspend block that expands the sheet again when the model asks for FULL height and the last
 * recorded value was Expanded. It then records the sheet's current value for the next run.
 */
package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import app.pager.OpenByStoryteller
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetStateCollector(
    val event: OpenByStoryteller,
    val lastSheetValue: MutableState<SheetValue>,
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (event.model.lastBottomSheetHeight == BottomSheetHeight.FULL && lastSheetValue.value == SheetValue.Expanded) {
            sheetState.expand()
        }
        // The value is recorded after any expand call returns, so the next run compares against
        // the state after expansion.
        lastSheetValue.value = sheetState.currentValue
    }
}
