/*
 * Animates the sheet to the requested detent: HALF calls partialExpand and FULL calls expand, each
 * suspending until the SheetState call returns.
 */
package app.melsanex

import app.clips.tv.BottomSheetHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetStateAnimator(
    private val detent: BottomSheetHeight,
    private val sheetState: SheetState,
) {
    suspend operator fun invoke() {
        when (detent) {
            BottomSheetHeight.HALF -> sheetState.partialExpand()
            BottomSheetHeight.FULL -> sheetState.expand()
        }
    }
}
