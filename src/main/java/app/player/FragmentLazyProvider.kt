package app.player

import androidx.lifecycle.viewModelScope
import app.clip.tabs.ClipTabsViewModel
import app.clip.tabs.LoadingDelayCoroutine
import kotlinx.coroutines.launch

class FragmentLazyProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        // Kind 0 (a StoryFragment2's parent fragment) and kind 1 (OMID ad events over the session of an
        // ad-session holder) are not built: no file of this version declares either owner.
        2 -> {
            val viewModel = target as ClipTabsViewModel
            viewModel.viewModelScope.launch { LoadingDelayCoroutine(viewModel)() }
            Unit
        }
        else -> target as androidx.compose.ui.unit.Density
    }
}
