/*
 * Bundles the nav controller and the bridge settings for ContentApp. A composable factory creates
 * the controller and remembers one state object per controller and settings pair.
 */
package app.storyteller.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.bridge3.AppBridge
import app.navigation6.NavControllerFactory

class ContentAppState(
    val navController: NavHostController,
    val settings: AppBridge
) {
    /**
     * Mutable and starts at 0.
     */
    var timestamp = 0L
}

@Composable
fun rememberContentAppState(
    navControllerFactory: NavControllerFactory,
    settings: AppBridge
): ContentAppState {
    // The factory is called directly with the current composer and 0 on every recomposition of
    // this function.
    val navController = navControllerFactory.create(currentComposer, 0)
    // Recreated only when the nav controller or the settings change
    return remember(navController, settings) { ContentAppState(navController, settings) }
}
