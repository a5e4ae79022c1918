/*
 * Reports the sheet's last recorded detent to the view model's closing handler, then runs the
 * writer callback, in that order.
 */
package app.melsanex

import app.clips.tv.BottomSheetHeight
import kotlin.jvm.internal.Ref

private class ApplyDetentAndInvoke(
    private val viewModel: StoryViewerViewModel,
    private val sheetExpansionValue: Ref.ObjectRef<BottomSheetHeight?>,
    private val writer: () -> Unit
) {
    operator fun invoke() {
        val detent = sheetExpansionValue.element
        viewModel.onSheetClosing(detent)
        writer()
    }
}
