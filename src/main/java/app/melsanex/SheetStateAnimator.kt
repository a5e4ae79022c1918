package app.melsanex

import a0.l2_2

internal class SheetStateAnimator(
    private val detent: SheetDetent,
    private val sheetState: l2_2,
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
