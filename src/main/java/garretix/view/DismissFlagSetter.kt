package garretix.view

import androidx.compose.runtime.MutableState
import bottomsheet.BottomSheetEvent

/**
 * Hides the bottom sheet when it is dismissed.
 */
class DismissFlagSetter(
    private val isBottomSheetVisible: MutableState<Boolean>
) : (BottomSheetEvent.Action.Dismiss) -> Unit {
    /**
     * The dismiss event's contents are not used; any dismiss hides the sheet.
     */
    override fun invoke(p1: BottomSheetEvent.Action.Dismiss) {
        isBottomSheetVisible.value = false
    }
}
