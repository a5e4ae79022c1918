/*
 * Calls the search callback currently stored in the state; a null value makes the call a no-op.
 */
package app.search2

import androidx.compose.runtime.MutableState

class InvokeSearchCallback(
    private val callback: MutableState<(() -> Unit)?>
) : () -> Unit {

    override fun invoke() {
        callback.value?.invoke()
    }
}
