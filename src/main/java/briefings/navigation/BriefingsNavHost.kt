/*
 * Hosts the briefings navigation graph, starting at the "briefings" route that
 * BriefingsNavGraphBuilder registers, with the builder remembered against all four inputs.
 */
package briefings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.uri.UriFactory
import content.entrypoints.BriefingsNavigationManager
import privacy.ConsentManager

@Composable
fun BriefingsNavHost(
    destinationBuilder: UriFactory,
    navController: NavHostController,
    navManager: BriefingsNavigationManager,
    cmp: ConsentManager
) {
    // Arguments are positional: the controller first, then the start destination route.
    NavHost(
        navController,
        "briefings",
        // Keep the same graph builder across recompositions so the graph is not rebuilt
        builder = remember(destinationBuilder, navManager, cmp, navController) {
            // A new builder is made only when a key differs by equality, for example when a
            // different NavHostController instance is passed in.
            BriefingsNavGraphBuilder(destinationBuilder, navManager, cmp, navController)
        }
    )
}
