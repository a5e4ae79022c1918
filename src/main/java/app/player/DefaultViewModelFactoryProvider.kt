/*
 * Returns the lazily resolved store owner's default view model factory, falling back to the
 * StoryPlayerFragment's own factory when that owner offers none.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    val owner: StoryPlayerFragment,
    val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<Any?> {
    override fun invoke(): Any =
        (storeOwnerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
}
