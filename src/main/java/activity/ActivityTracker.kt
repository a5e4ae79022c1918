/*
 * Turns tracking pixels into logged tracking activities, on top of the user-activity logging it
 * inherits from ActivityLogger.
 */
package activity

import app.interactions.InteractionsDaemon
import app.page.loading.Query
import app.storyteller.state.InteractionService
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.TrackingActivity
import com.torsano.remote.ads.TrackingPixel
import providers.UserService

internal class ActivityTracker(
    private val scope: Query,
    userService: UserService,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemon,
) : ActivityLogger(interactionService, userService, interactionsDaemonController), StoryViewState {

    fun sendPixelActivity(
        type: UserActivity.EventType,
        trackingPixels: List<TrackingPixel>,
    ) {
        // Only the first pixel whose event type equals the requested type is logged, and later
        // duplicates are ignored; an empty list or no match logs nothing.
        trackingPixels.firstOrNull { it.eventType == type }?.let { pixel ->
            logTrackingActivity(
                TrackingActivity(
                    type = type,
                    trackingPixelUrl = pixel.url,
                ),
            )
        }
    }
}
