/*
 * Returns one of three values chosen by kind: view-model creation extras from a lazily resolved
 * owner, poll card items built from a binding's four answers, or the result of running a callback.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.poll.ui.PollCardItem
import app.storyteller.bindings.SpacedPollBinding

internal class ExtrasProvider(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // An owner that has no default view-model factory gets CreationExtras.Empty instead of
        // null.
        0 -> ((source as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // The items keep the order answer1 to answer4, so position n in the list matches answer
        // n+1.
        1 -> (source as SpacedPollBinding).run { listOf(answer1, answer2, answer3, answer4).map(::PollCardItem) }
        else -> {
            (source as Function0<*>)()
            // The callback's own result is discarded, so this kind always yields Unit.
            Unit
        }
    }
}
