/*
 * Supplies the creation extras of a lazily resolved owner, falling back to CreationExtras.Empty
 * when the owner has no default factory.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> CreationExtras {
    /**
     * Both kinds give the same result, and owner.value is read again on each call.
     */
    override fun invoke(): CreationExtras = when (kind) {
        0 -> {
            val value = owner.value
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        else -> {
            val value = owner.value
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
