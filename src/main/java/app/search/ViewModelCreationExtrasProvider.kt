/*
 * Supplies ViewModel creation extras from a lazily held owner: the owner's default extras when it
 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
internal class ViewModelCreationExtrasProvider(
    private val storeOwner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value initializes the Lazy. A value that is not a ViewModelStoreOwner throws
        // ClassCastException instead of falling back to Empty.
        return ((storeOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
