package app.melsanex

import androidx.compose.material3.SheetState

internal class SheetStateAnimator(
    private val detent: SheetDetent,
    private val sheetState: SheetState,
) {
    /**
     * Maps each detent to the matching sheet state call; the when must cover every detent.
     */
    suspend operator fun invoke() {
        when (detent) {
            SheetDetent.HALF -> sheetState.f()
            SheetDetent.FULL -> sheetState.b()
        }
    }
}
