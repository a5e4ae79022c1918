package app.bridge3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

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
        val graph = (navigator.controller ?: throw IllegalStateException("navController is null")).i()
        // Pop up to the start destination of the current graph
        navigate.d = generateSequence<NavDestination>(graph, NavGraph.k).last().n
        val popUpTo = PopUpToBuilder()
        popUpTo.a = restoreState ?: true
        navigate.e = popUpTo.a
        navigate.b = singleTop ?: true
        // When inclusive is null it becomes true only if the target route differs from the current
        // graph's u value.
        navigate.c = inclusive ?: (route != (navigator.controller
            ?: throw IllegalStateException("navController is null")).i().u)
    }
}
