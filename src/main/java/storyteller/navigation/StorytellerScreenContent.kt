package storyteller.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.storyteller.screen.StorytellerDestination
import privacy.ConsentManager
import storyteller.callbacks.StorytellerCallbacks

/**
 * Holds the storyteller dependencies so that one instance can render the destination for a
 * navigation entry.
 */
class StorytellerScreenContent(
    private val callbacks: StorytellerCallbacks,
    private val onBack: () -> Unit,
    private val cmp: ConsentManager
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        StorytellerDestination(callbacks, onBack, cmp, null, null)
    }
}
