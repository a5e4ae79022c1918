package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.action.CardCollectionViewModel
import app.action.ResumeReloadCollector
import kotlinx.coroutines.launch

class ViewModelExtrasProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kind selects the behaviour; target must be the matching type. (Kind 0, a StoryPlayerFragment's
     * view model arguments, read arguments.viewModelArgs, which this version's VideoPageViewModel
     * lacks; only kind 1 is built, by CardCollectionViewModel.)
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val viewModel = target as CardCollectionViewModel
            val refreshState = viewModel.playerState
            // A reload is launched only when a refresh state exists and asks for it.
            if (refreshState != null && refreshState.reloadOnForeground) {
                viewModel.viewModelScope.launch(block = ResumeReloadCollector(viewModel))
            }
            Unit
        }
        else -> {
            // Owners without a default factory get empty creation extras rather than null.
            val owner = (target as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
