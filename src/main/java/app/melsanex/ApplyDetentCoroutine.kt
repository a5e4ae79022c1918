package app.melsanex

import app.clips.tv.BottomSheetHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
private class ApplyDetentCoroutine(
    private val viewModel: StoryViewerViewModel,
    private val sheetExpansionValue: Ref.ObjectRef<BottomSheetHeight?>,
    private val sheetState: SheetState,
    private val writer: () -> Unit
) {
    /**
     * Reports the detent, then runs sheetState.hide(), then writer; writer waits until that
     * suspending call returns.
     */
    suspend operator fun invoke() {
        val detentValue = sheetExpansionValue.element

        viewModel.onSheetClosing(detentValue)

        sheetState.hide()

        writer()
    }
}
