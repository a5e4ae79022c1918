/*
 * A callback that passes onModelChanged a copy of the event's model in which lastBottomSheetHeight
 * is replaced by the given value, which may be null.
 */
package app.clips.tv

import bottomsheet.BottomSheetModel
import app.pager.OpenByStoryteller

internal class SheetHeightCallback(
    val event: OpenByStoryteller,
    val onModelChanged: (BottomSheetModel) -> Unit,
) : (BottomSheetHeight?) -> Unit {

    override fun invoke(lastBottomSheetHeight: BottomSheetHeight?) {
        onModelChanged(event.model.copy(lastBottomSheetHeight = lastBottomSheetHeight))
    }
}
