/*
 * Renders PlexScreen as the content of a navigation destination, passing it the repository and
 * consent manager this object holds. While a Compose trace is running, the call is wrapped in a
 * trace section.
 */
package plex.navigation

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import plex.PlexRepository
import plex.screen.PlexScreen
import privacy.ConsentManager
import androidx.compose.animation.AnimatedContentScope

class PlexScreenComposable(
    val plexRepository: PlexRepository,
    val plexNavigator: ConsentManager,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Start and end sit behind the same check so they always pair; the number and text only
        // label the trace section.
        if (isTraceInProgress()) {
            traceEventStart(
                -519438295,
                changed,
                -1,
                "com.example.content.features.plex.navigation.plexScreen.<anonymous> (PlexNavigation.kt:40)"
            )
        }
        PlexScreen(plexRepository, plexNavigator, null, null, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
