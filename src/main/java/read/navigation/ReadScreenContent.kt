/*
 * Wraps the read destination as composable content that takes an animated content scope and a back
 * stack entry, the shape navigation-compose expects. It renders ReadDestination from the four
 * values captured at construction.
 */
package read.navigation

import app.content.read.ReadDependencies
import app.content.read.ReadDestination
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavBackStackEntry
import privacy.ConsentManager
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope

class ReadScreenContent(
    private val navHost: ConsentManager,
    private val viewModelFactory: Function0<Unit>,
    private val screenArgs: ReadDependencies,
    private val callbacks: PaddingValues,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Both the scope and the entry are ignored, so every back stack entry renders the same
        // destination from the constructor values, passed in their declared order.
        ReadDestination(navHost, viewModelFactory, screenArgs, callbacks)
    }
}
