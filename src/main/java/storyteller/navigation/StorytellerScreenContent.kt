/*
 * Supplies route content for the storyteller screen: invoked with an animation scope and back
 * stack entry, it ignores both and renders StoryTellerDestination with its stored callbacks, back
 * action and consent manager.
 */
package storyteller.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.bridge3.BridgeHost
import app.storyteller.screen.StoryTellerDestination
import privacy.ConsentManager

class StorytellerScreenContent(
    private val callbacks: BridgeHost,
    private val onBack: () -> Unit,
    private val cmp: ConsentManager
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        StoryTellerDestination(callbacks, onBack, cmp)
    }
}
