package app.melsanex

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private class SheetExpansionSync(
    private val state: MutableState<ViewerState>,
    private val sheetState: SheetState,
    private val sheetExpansionValue: Ref.ObjectRef<SheetDetent?>,
    private val sheetValue: MutableState<SheetValue>,
) {
    suspend operator fun invoke() {
        val model = (state.value as? SuccessState)?.model
        // With no loaded model the sheet is treated as half height.
        val height = model?.sheetHeight ?: SheetDetent.HALF

        // A full-height sheet that is currently expanded is pushed to its full detent.
        if (height == SheetDetent.FULL) {
            if (sheetValue.value == SheetValue.Expanded) {
                sheetState.b()
            }
        }

        // Records the latest sheet value before the hidden check, so hidden is stored too.
        sheetValue.value = sheetState.c()

        // A hidden sheet keeps the last remembered detent for closing.
        if (sheetState.c() == SheetValue.Hidden) return

        val currentHeight = sheetState.sheetHeightFor()
        // An unknown current height is remembered as half.
        sheetExpansionValue.element = currentHeight ?: SheetDetent.HALF
    }
}
