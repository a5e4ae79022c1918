/*
 * Hosts the app's navigation inside a Scaffold. It takes the hosting Activity from the composition
 * context and builds a finish action from it and the app state. That action is passed to
 * AppNavHost together with the injected consent, orientation, URI and bridge objects. The bridge
 * settings act as the link-click handler. The state defaults to rememberContentAppState, so the
 * nav controller is kept across recompositions.
 */
package app.storyteller.host

import android.app.Activity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.bridge3.AppBridge
import app.content.mainactivity.MainActivityViewState
import app.device.ScreenOrientationUtil
import app.navigation6.AppNavHost
import app.navigation6.NavControllerFactory
import privacy.ConsentManager
import app.theme3.LocalAppColors
import app.uri.UriFactory

@Composable
fun ContentApp(
    destinationBuilder: UriFactory,
    cmp: ConsentManager,
    screenOrientationUtil: ScreenOrientationUtil,
    navControllerFactory: NavControllerFactory,
    mainActivityViewState: MainActivityViewState,
    settings: AppBridge,
    modifier: Modifier = Modifier,
    state: ContentAppState = rememberContentAppState(navControllerFactory, settings)
) {
    // The `as` cast throws a ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity

    // Marking the scaffold as a traversal group makes accessibility traversal visit its children
    // together, while mergeDescendants = false keeps them as separate nodes.
    Scaffold(
        modifier = modifier.semantics(mergeDescendants = false) { isTraversalGroup = true },
        containerColor = LocalAppColors.current.background
    ) { innerPadding ->
        val onFinish = remember(state, activity) { DebouncedFinishAction(state, activity) }

        // The finish action above is remembered, so it is rebuilt only when the state or the
        // activity changes. The start route comes from the main activity view state.
        AppNavHost(
            navController = state.navController,
            navigateBack = onFinish,
            innerPadding = innerPadding,
            destinationBuilder = destinationBuilder,
            cmp = cmp,
            screenOrientationUtil = screenOrientationUtil,
            route = mainActivityViewState.startDestination,
            onLinkClicked = settings
        )
    }
}
