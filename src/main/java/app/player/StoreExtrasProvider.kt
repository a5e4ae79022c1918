/*
 * Does the same lookup as OwnerExtrasProvider: it forces the lazy owner and returns that owner's
 * default creation extras if it has a default factory, else CreationExtras.Empty.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreExtrasProvider(private val storeOwner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras: CreationExtras
        val owner: ViewModelStoreOwner = this.storeOwner.value
        extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        return extras
    }
}
