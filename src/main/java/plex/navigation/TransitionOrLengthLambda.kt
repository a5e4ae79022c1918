package plex.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

// selector 0: transition for a composable destination, otherwise the length of a text
class TransitionOrLengthLambda(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? {
        when (selector) {
            0 -> {
                // Same 0.7 alpha, 300 ms fade as the other navigation transitions.
                return fadeIn(tween(300), 0.7f)
            }

            else -> {
                val cur = state as CharSequence
                return cur.length
            }
        }
    }
}
