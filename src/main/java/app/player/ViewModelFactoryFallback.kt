package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the default factory of the lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
class ViewModelFactoryFallback(
    val owner: androidx.fragment.app.Fragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The lazy owner is resolved on the first call; owners without a default factory fall back to
     * the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val lifecycleOwner = lazyOwner.value
        val hasDeclaredFactory = lifecycleOwner as? HasDefaultViewModelProviderFactory
        return hasDeclaredFactory?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
