/*
 * Bottom-sheet state for a closed sheet, optionally keeping the model of the sheet it held.
 */
package app.pager

import bottomsheet.BottomSheetModel

internal data class ClosedSheetState(
    val storytellerSheetModel: BottomSheetModel? = null,
) : BottomSheetState() {
    override fun toString(): String = "Closed(storytellerSheetModel=$storytellerSheetModel)"
}
