package app.page.loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A reset signal the pager raises while it scrolls and clears once it is idle again
 * (PagerPageChangeListener). Readers collect [pending] and wait until it is false.
 */
internal class ResetSignal {
    private val _pending = MutableStateFlow(false)
    val pending: StateFlow<Boolean> = _pending.asStateFlow()

    /** Marks a reset as awaited: readers of [pending] hold until [reset]. */
    fun awaitSignal() {
        _pending.value = true
    }

    /** Releases whoever waits on [pending]. */
    fun reset() {
        _pending.value = false
    }
}
