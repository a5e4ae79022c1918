package app.player

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import briefings.di.ActionHolder

/**
 * Returns the player source held by the page store.
 */
internal class Observer(
    private val source: PageStore2,
) : Function0<Any?> {
    override fun invoke(): PlayerSource {
        return source.playerSource as PlayerSource
    }
}

/**
 * Runs the wrapped callback.
 */
internal class Preview(
    private val source: Function0<Any>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        source.invoke()
        return Unit
    }
}

/**
 * Runs the callback stored in the holder.
 */
internal class Push(
    private val source: ActionHolder,
) : Function0<Any?> {
    override fun invoke(): Any? {
        source.action.invoke()
        return Unit
    }
}

/**
 * Keeps only the back stack entries whose destination uses the "composable" navigator.
 */
internal class StorytellerAdActionSerializer(
    private val source: State<List<NavBackStackEntry>>,
) : Function0<Any?> {
    /**
     * Builds a new list and leaves the source state's value unchanged. An empty back stack yields
     * an empty list.
     */
    override fun invoke(): Any? {
        val steps = source.value
        val filtered = ArrayList<NavBackStackEntry>()
        for (step in steps) {
            if (step.destination.navigatorName == "composable") {
                filtered.add(step)
            }
        }
        return filtered
    }
}
