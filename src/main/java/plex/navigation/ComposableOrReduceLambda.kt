/*
 * Serves as one of two functions chosen by selector. With 0 it takes an animated transition scope
 * and returns a 300 ms fade-in starting at alpha 0.7, or null when the starting route passes
 * startsWithAny for the receiver. Any other selector takes an Orbit intent context and returns the
 * BriefingsViewState copied with content loaded and the receiver as its feed items.
 */
package plex.navigation

import androidx.compose.animation.core.Transition
import org.orbitmvi.orbit.syntax.IntentContext
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.tween
import app.briefings6.BriefingsViewState
import app.briefings6.LoadState
import app.text.startsWithAny
import androidx.compose.animation.fadeIn
import androidx.compose.animation.AnimatedContentTransitionScope

// selector 0: transition for a composable destination, otherwise a state reduction
class ComposableOrReduceLambda(val receiver: Any?, val selector: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                // AnimatedContentTransitionScope extends Transition.Segment, so initialState is
                // the back stack entry being left.
                val segment: Transition.Segment<*> = obj as AnimatedContentTransitionScope<*>
                val routes = arrayOf(receiver as String)
                return if (!(segment.initialState as NavBackStackEntry).destination.route.startsWithAny(*routes)) {
                    fadeIn(tween(300), 0.7f)
                } else {
                    null
                }
            }

            else -> {
                val context = obj as IntentContext<*>
                // The unchecked cast of the receiver list throws nothing here; a wrong element
                // type only fails where the items are read.
                return (context.state as BriefingsViewState).copy(
                    contentState = LoadState.CONTENT,
                    briefingsFeedItems = receiver as List<Nothing>,
                )
            }
        }
    }
}
