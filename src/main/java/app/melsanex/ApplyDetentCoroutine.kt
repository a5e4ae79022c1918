package app.melsanex

import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Ref

private class ApplyDetentCoroutine(
    private val viewModel: StoryViewerViewModel,
    private val sheetExpansionValue: Ref.ObjectRef<SheetDetent?>,
    private val sheetState: SheetState,
    private val writer: () -> Unit
) {
    /**
     * Reports the detent, then runs sheetState.d(), then writer; writer waits until that
     * suspending call returns.
     */
    suspend operator fun invoke() {
        val detentValue = sheetExpansionValue.element

        viewModel.onSheetClosing(detentValue)

        sheetState.d()

        writer()
    }
}
