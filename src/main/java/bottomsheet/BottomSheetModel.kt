package bottomsheet

import app.clips.tv.BottomSheetHeight
import app.sheet.SheetSize

/**
 * A web page shown in a bottom sheet over the player (a "sheet" action): its url, the sheet's id
 * and title, the size it opens at, and the height the user last left it at.
 */
data class BottomSheetModel(
    val url: String,
    val id: String?,
    val title: String?,
    val sheetSize: SheetSize,
    val lastBottomSheetHeight: BottomSheetHeight? = null
)
