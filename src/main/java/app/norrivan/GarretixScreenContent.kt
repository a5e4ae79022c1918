/*
 * Navigation-destination content for the garretix screen: it fills in a missing origin id
 * argument, then renders GarretixDestination with the back callback, back-navigation state and
 * actions.
 */
package app.norrivan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation6.GarretixInvoker
import app.navigation6.WebViewBackNavigation
import garretix.view.GarretixDestination

internal class GarretixScreenContent(private val onBack: () -> Unit, private val state: WebViewBackNavigation, private val actions: GarretixInvoker, private val originId: String?) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val bundle = navBackStackEntry.arguments
        // Writes only when the entry has arguments and no origin id yet, so a route-supplied id is
        // never overwritten; a null originId is stored as null.
        if (bundle != null && bundle.getString("garretix_origin_id") == null) {
            bundle.putString("garretix_origin_id", originId)
        }
        GarretixDestination(onBack, state, actions)
    }
}
