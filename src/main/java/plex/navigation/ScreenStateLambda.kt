package plex.navigation

import Ay.c_2
import androidx.compose.animation.core.tween
import app.briefings6.BriefingsViewState
import app.briefings6.LoadState
import z.X_2

// selector 0: transition for a composable destination, otherwise a state reduction
class ScreenStateLambda(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                // Fade with 0.7 initial alpha over 300 ms.
                return X_2.c(0.7f, tween(300))
            }

            else -> {
                val context = obj as c_2<*>
                // Only the load state changes; the current items are kept.
                return (context.a as BriefingsViewState).copy(loadState = LoadState.ERROR)
            }
        }
    }
}
