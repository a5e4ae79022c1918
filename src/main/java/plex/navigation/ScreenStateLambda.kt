/*
 * Serves as one of two functions chosen by selector. With 0 it ignores its argument and returns a
 * 300 ms fade-out to alpha 0.7. Otherwise it returns the Orbit state copied with the content state
 * set to ERROR, all other fields unchanged.
 */
package plex.navigation

import org.orbitmvi.orbit.syntax.IntentContext
import androidx.compose.animation.core.tween
import app.briefings6.BriefingsViewState
import app.briefings6.LoadState
import androidx.compose.animation.fadeOut

// selector 0: transition for a composable destination, otherwise a state reduction
class ScreenStateLambda(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                return fadeOut(tween(300), 0.7f)
            }

            else -> {
                val context = obj as IntentContext<*>
                return (context.state as BriefingsViewState).copy(contentState = LoadState.ERROR)
            }
        }
    }
}
