/*
 * Returns a value chosen by kind. Kind 0 gives the default creation extras of a lazily held
 * ViewModelStoreOwner, or CreationExtras.Empty when the owner has no default factory. Kind 1 reads
 * a ValueState, and any other kind returns the StoryFragment held by an AudioManagerProvider.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            1 -> (source as state.ValueState).value
            else -> (source as AudioManagerProvider).source as app.pager.StoryFragment
        }
    }
}
