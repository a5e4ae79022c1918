package app.melsanex

import kotlin.jvm.internal.Ref

private class ApplyDetentAndInvoke(
    private val viewModel: StoryViewerViewModel,
    private val sheetExpansionValue: Ref.ObjectRef<SheetDetent?>,
    private val writer: () -> Unit
) {
    /**
     * Reports the last remembered detent before writer runs, so closing sees the final height.
     */
    operator fun invoke() {
        val detent = sheetExpansionValue.element
        viewModel.onSheetClosing(detent)
        writer()
    }
}
