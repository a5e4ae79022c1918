package app.melsanex

import a0.l2_2
import a0.m2_2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private class SheetExpansionSync(
    private val state: MutableState<ViewerState>,
    private val sheetState: l2_2,
    private val sheetExpansionValue: Ref.ObjectRef<SheetDetent?>,
    private val sheetValue: MutableState<m2_2>,
) {
    suspend operator fun invoke() {
        val model = (state.value as? SuccessState)?.model
        // With no loaded model the sheet is treated as half height.
        val height = model?.sheetHeight ?: SheetDetent.HALF

        // A full-height sheet that is currently expanded is pushed to its full detent.
        if (height == SheetDetent.FULL) {
            if (sheetValue.value == m2_2.Expanded) {
                sheetState.b()
            }
        }

        // Records the latest sheet value before the hidden check, so hidden is stored too.
        sheetValue.value = sheetState.c()

        // A hidden sheet keeps the last remembered detent for closing.
        if (sheetState.c() == m2_2.Hidden) return

        val currentHeight = sheetState.sheetHeightFor()
        // An unknown current height is remembered as half.
        sheetExpansionValue.element = currentHeight ?: SheetDetent.HALF
    }
}
