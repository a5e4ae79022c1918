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
        0 -> (target as StoryFragment2).requireParentFragment()
        1 -> {
            // A session may own only one ad events instance.
            val session = (target as F5.k_2).c() as Ad.o_2
            // Checked before anything is created, so a second call throws without side effects.
            if (session.e.c != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            Bs.i0_2.d(session)
            val adEvents = Ad.a_2(session)
            // Stored on the session so later calls see it and throw.
            session.e.c = adEvents
            adEvents
        }
        2 -> {
            val viewModel = target as ClipTabsViewModel
            viewModel.viewModelScope.launch { LoadingDelayCoroutine(viewModel)() }
            Unit
        }
        else -> target as androidx.compose.ui.unit.Density
    }
}
