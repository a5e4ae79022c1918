package bottomsheet

import androidx.lifecycle.ViewModel
import app.pager.BottomSheetState
import app.pager.ClosedSheetState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of the bottom sheet shown over the clips; it starts closed. Readers collect a
 * read-only view of sheetState (DispatchLambda2).
 */
class BottomSheetViewModel : ViewModel() {
    val sheetState = MutableStateFlow<BottomSheetState>(ClosedSheetState())
}
