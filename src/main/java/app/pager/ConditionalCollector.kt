package app.pager

import kotlinx.coroutines.flow.FlowCollector

private class ConditionalCollector(
    private val delegate: FlowCollector<Boolean>,
    private val fragment: StoryFragment
) : FlowCollector<Boolean> {
    /**
     * A true value, or any value while the fragment is not selected, is dropped without reaching
     * the delegate.
     */
    override suspend fun emit(value: Boolean) {
        // Only false values are forwarded, and only while the fragment is selected
        if (!value && fragment.isSelected) {
            delegate.emit(value)
        }
    }
}
