/*
 * Kind 0 returns the viewModelStore of a lazily resolved ViewModelStoreOwner; any other kind
 * clears a ReferenceHolder's reference and returns Unit.
 */
package app.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        else -> {
            (source as holders.ReferenceHolder).reference = null
            Unit
        }
    }
}
