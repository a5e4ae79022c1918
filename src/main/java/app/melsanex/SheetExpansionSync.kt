/*
 * Keeps the recorded sheet state in step with the Material3 SheetState. It re-expands a
 * full-height sheet whose last saved value was Expanded, then saves the current sheet value.
 * Unless the sheet is hidden, it also records the current height detent for later closing reports.
 */
package app.melsanex

import app.clips.tv.BottomSheetHeight
import app.clips.tv.storytellerBottomSheetHeightFor
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetExpansionSync(
    private val state: State<ViewerState>,
    private val sheetState: SheetState,
    private val sheetExpansionValue: Ref.ObjectRef<BottomSheetHeight?>,
    private val sheetValue: MutableState<SheetValue>,
) {
    suspend operator fun invoke() {
        val model = (state.value as? SuccessState)?.model
        // Without a loaded model, the sheet is treated as half height.
        val height = model?.sheetHeight ?: BottomSheetHeight.HALF

        if (height == BottomSheetHeight.FULL) {
            if (sheetValue.value == SheetValue.Expanded) {
                sheetState.expand()
            }
        }

        sheetValue.value = sheetState.currentValue

        // A hidden sheet leaves the previously recorded detent untouched.
        if (sheetState.currentValue == SheetValue.Hidden) return

        val currentHeight = sheetState.storytellerBottomSheetHeightFor()
        // A height that maps to no detent falls back to HALF.
        sheetExpansionValue.element = currentHeight ?: BottomSheetHeight.HALF
    }
}
