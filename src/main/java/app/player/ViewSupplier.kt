/*
 * Supplies, by kind, a view model store owner from a producer, a stored function's result, or an
 * error marker's current state.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner

import app.player.ErrorMarker

class ViewSupplier(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (source as FragmentOwnerProducer).invoke() as ViewModelStoreOwner
        1 -> ((source as androidx.compose.runtime.MutableState).value as Function0<*>).invoke() as L.D_2
        else -> (source as ErrorMarker).state.current
    }
}
