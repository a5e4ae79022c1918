/*
 * Acts as the builder lambda for a NavHost, adding one composable route, "briefings", whose
 * content is BriefingsDestination built from the held consent manager, navigation manager and
 * controller.
 */
package briefings.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.uri.UriFactory
import briefings2.BriefingsDestination
import content.entrypoints.BriefingsNavigationManager
import privacy.ConsentManager

class BriefingsNavGraphBuilder(
    private val destinationBuilder: UriFactory,
    private val navManager: BriefingsNavigationManager,
    private val cmp: ConsentManager,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        // This route string must match the start destination BriefingsNavHost passes to NavHost.
        graph.composable("briefings") {
            BriefingsDestination(cmp, navManager, navController)
        }
    }
}
