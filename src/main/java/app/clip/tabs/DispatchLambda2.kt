package app.clip.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bottomsheet.BottomSheetViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// Mode 0 starts a refresh on the clip view model; any other mode exposes the sheet state
class DispatchLambda2(
    private val __target: ViewModel,
    private val __targetType: Int
) : Function0<Any?> {

    /**
     * The return value depends on the mode: Unit after launching a refresh, or a read-only view of
     * the sheet state.
     */
    override fun invoke(): Any? {
        return when (__targetType) {
            0 -> {
                // Mode 0 assumes the target is a ClipTabsViewModel; any other target type fails
                // the cast.
                val viewModel = __target as ClipTabsViewModel
                viewModel.viewModelScope.launch(block = LoadContentCoroutine(viewModel))
                Unit
            }
            else -> (__target as BottomSheetViewModel).sheetState.asStateFlow()
        }
    }
}
