/*
 * Sets the visible state to true; if it was already true and condition returns false, calls
 * onBlocked instead and leaves the state unchanged.
 */
package app.ui.tracking

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(
    private val condition: () -> Boolean,
    private val onBlocked: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (visibleState.value && !condition()) onBlocked() else visibleState.value = true
    }
}
