/*
 * Turns each bottom sheet state into an is-open flag, true only for OpenByDelegateState or
 * OpenByStoryteller, and passes it to the delegate.
 */
package app.pager

import kotlinx.coroutines.flow.FlowCollector

internal class ReasonFilterCollector(
    private val delegate: FlowCollector<Boolean>,
) : FlowCollector<BottomSheetState> {
    override suspend fun emit(value: BottomSheetState) {
        delegate.emit(value is OpenByDelegateState || value is OpenByStoryteller)
    }
}
