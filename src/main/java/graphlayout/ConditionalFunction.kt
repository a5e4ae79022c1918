/*
 * Acts as a function object whose work is chosen by kind: kind 0 tests a node against a flag
 * array, and any other kind chooses an exit transition for navigation.
 */
package graphlayout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny
import java.io.Serializable

class ConditionalFunction(val kind: Int, val target: Serializable) : (Any) -> Any? {
    override fun invoke(node: Any): Any? {
        when (kind) {
            // True when the node's slot in the array is unset, so a filter using it keeps only
            // nodes not yet marked.
            0 -> { val n = node as Node; return !(target as BooleanArray)[n.index] }
            else -> { val scope = node as AnimatedContentTransitionScope<*>; return if (!(scope.targetState as NavBackStackEntry).destination.route.startsWithAny(*arrayOf<String>(target as String))) fadeOut(tween(300), 0.7f) else null }
        }
    }
}
