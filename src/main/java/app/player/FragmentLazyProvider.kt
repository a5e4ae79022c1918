package app.player

import androidx.lifecycle.viewModelScope
import app.clip.tabs.ClipTabsViewModel
import app.clip.tabs.LoadingDelayCoroutine
import com.iab.omid.library.taboola.adsession.AdEvents
import com.iab.omid.library.taboola.adsession.AdSession
import kotlinx.coroutines.launch

class FragmentLazyProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> (target as StoryFragment2).requireParentFragment()
        1 -> {
            // A session may own only one ad events instance: a second call, or a call on a
            // finished session, throws without side effects.
            val session = (target as F5.k_2).c() as AdSession
            AdEvents.createAdEvents(session)
        }
        2 -> {
            val viewModel = target as ClipTabsViewModel
            viewModel.viewModelScope.launch { LoadingDelayCoroutine(viewModel)() }
            Unit
        }
        else -> target as androidx.compose.ui.unit.Density
    }
}
