package app.onboarding2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards the boolean second element of each emitted pair downstream.
 */
class PermissionDialogFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Pair<*, Boolean>> {

    /**
     * The first element is dropped unread, so any pair whose second element is a Boolean can be
     * collected here.
     */
    override suspend fun emit(value: Pair<*, Boolean>) {
        downstream.emit(value.second)
    }
}
