/*
 * Composable content for the vertical video destination. It ignores the animation scope and
 * back-stack entry it receives and renders VerticalVideoDestination with the back callback,
 * consent manager and bridges given at construction.
 */
package verticalvideo2

import app.verticalvideo5.VerticalVideoBridges
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.verticalvideo5.VerticalVideoDestination
import privacy.ConsentManager

class VerticalVideoScreenContent(
    val onBack: () -> Unit,
    val feedConfig: ConsentManager,
    val navigator: VerticalVideoBridges,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        VerticalVideoDestination(onBack, feedConfig, navigator)
    }
}
