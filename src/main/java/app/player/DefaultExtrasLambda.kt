/*
 * Supplies the CreationExtras for a view model request, resolving the lazy owner only when
 * invoked.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasLambda(val viewModelProvider: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = viewModelProvider.value
        // Owners without a default factory get CreationExtras.Empty, so creation still goes ahead,
        // just without extras.
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
