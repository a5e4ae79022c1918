package app.bridge3

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

internal class NavOptionsBlock(
    private val navigator: AppNavigator,
    private val singleTop: Boolean?,
    private val inclusive: Boolean?,
    private val route: String,
    private val restoreState: Boolean?
) : (NavOptionsBuilder) -> Unit {
    /**
     * Both controller lookups throw IllegalStateException when the navigator has no controller, so
     * this block must only run after setEventListener and before reset.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        val graph = (navigator.controller ?: throw IllegalStateException("navController is null")).graph
        // Pop up to the start destination of the current graph
        navigate.popUpTo(graph.findStartDestination().id) {
            inclusive = this@NavOptionsBlock.inclusive ?: true
        }
        navigate.launchSingleTop = singleTop ?: true
        // When restoreState is null it becomes true only if the target route differs from the current
        // graph's u value.
        navigate.restoreState = restoreState ?: (route != (navigator.controller
            ?: throw IllegalStateException("navController is null")).graph.route)
    }
}
