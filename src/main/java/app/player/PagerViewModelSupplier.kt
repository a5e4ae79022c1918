package app.player

import actions.PendingAction
import androidx.lifecycle.ViewModelStoreOwner
import com.torsano.domain.entities.PlaybackMode
import scope.ScopeContainer
import app.pager.StoryFragment
import app.pager.StoryPagerViewModelFactory
import viewmodel.ViewModelFactory

/**
 * Supplier whose behavior depends on [version]:
 * - 0: the view model store of the owner held by the lazy
 * - 1: the owner itself as a [ViewModelFactory]
 * - 2: runs the pending action
 * - else: a [StoryPagerViewModelFactory] built from the [StoryFragment]'s fields
 */
class PagerViewModelSupplier(
    val owner: Any,
    val version: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (version) {
            0 -> {
                val store = (owner as Lazy<*>).value as ViewModelStoreOwner
                // Resolving the lazy here creates the owner if it was not yet accessed.
                store.viewModelStore
            }
            1 -> owner as ViewModelFactory
            2 -> {
                (owner as PendingAction).invoke()
                Unit
            }
            else -> {
                val fragment = owner as StoryFragment
                val factoryA = fragment.storyViewModelFactory
                // Casts throw if the lazies hold null or another type; storyId must be non-null
                // here.
                val storyId = fragment.storyId.value as String
                val pagerVm = fragment.storyPagerViewModel2
                val playbackMode = fragment.playbackMode.value as PlaybackMode
                val scopeContainer = fragment.appComponent.value as ScopeContainer
                StoryPagerViewModelFactory(factoryA, storyId, pagerVm, playbackMode, scopeContainer)
            }
        }
    }
}
