package app.bridge3

import S3.J_2
import S3.N_2
import S3.X_2
import S3.g0_2

internal class NavOptionsBlock(
    private val navigator: AppNavigator,
    private val singleTop: Boolean?,
    private val inclusive: Boolean?,
    private val route: String,
    private val restoreState: Boolean?
) : (X_2) -> Unit {
    /**
     * Both controller lookups throw IllegalStateException when the navigator has no controller, so
     * this block must only run after setEventListener and before reset.
     */
    override fun invoke(navigate: X_2) {
        val graph = (navigator.controller ?: throw IllegalStateException("navController is null")).i()
        // Pop up to the start destination of the current graph
        navigate.d = generateSequence<J_2>(graph, N_2.k).last().n
        val popUpTo = g0_2()
        popUpTo.a = restoreState ?: true
        navigate.e = popUpTo.a
        navigate.b = singleTop ?: true
        // When inclusive is null it becomes true only if the target route differs from the current
        // graph's u value.
        navigate.c = inclusive ?: (route != (navigator.controller
            ?: throw IllegalStateException("navController is null")).i().u)
    }
}
