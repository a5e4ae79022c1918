package bottomsheet

import app.clips.tv.BottomSheetHeight

/**
 * A web page shown in a bottom sheet over the player (a "sheet" action): its url, the sheet's id
 * and title, the size it opens at, and the height the user last left it at.
 */
data class BottomSheetModel(
    val url: String,
    val id: String?,
    val title: String?,
    val sheetHeight: BottomSheetHeight,
    val lastBottomSheetHeight: BottomSheetHeight? = null
)
