package plex.navigation

import S3.k_2
import e0.j_2
import e0.o_2
import plex.PlexRepository
import plex.screen.PlexScreen
import privacy.ConsentManager
import z.l_2

class PlexScreenComposable(
    val plexRepository: PlexRepository,
    val plexNavigator: ConsentManager,
) : Function4<l_2, k_2, j_2, Int, Unit> {

    override fun invoke(scope: l_2, entry: k_2, composer: j_2, changed: Int) {
        // Trace markers are emitted only when composition tracing is on; start and end must stay
        // paired around the screen call.
        if (o_2.h()) {
            o_2.l(
                -519438295,
                changed,
                -1,
                "com.example.content.features.plex.navigation.plexScreen.<anonymous> (PlexNavigation.kt:40)"
            )
        }
        // The two nulls take the screen's default parameters.
        PlexScreen(plexRepository, plexNavigator, null, null, composer, 0)
        if (o_2.h()) {
            o_2.k()
        }
    }
}
