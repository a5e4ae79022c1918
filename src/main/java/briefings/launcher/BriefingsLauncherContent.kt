/*
 * Composable entry point that creates a navigation controller and renders BriefingsNavHost with
 * it, passing the URI factory, navigation manager and consent manager through unchanged.
 */
package briefings.launcher

import androidx.compose.runtime.Composable
import app.uri.UriFactory
import briefings.navigation.BriefingsNavHost
import content.entrypoints.BriefingsNavigationManager
import privacy.ConsentManager
import androidx.navigation.compose.rememberNavController

@Composable
fun BriefingsLauncherContent(
    destinationBuilder: UriFactory,
    navManager: BriefingsNavigationManager,
    cmp: ConsentManager
){
    val navController = rememberNavController()
    BriefingsNavHost(
        destinationBuilder,
        navController,
        navManager,
        cmp
    )
}
