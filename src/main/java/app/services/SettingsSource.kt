package app.services

import kotlinx.coroutines.flow.SharedFlow

/**
 * The service that preloads the start of the next videos (VideoPreloadService); the player's
 * prefetch repository holds it, and [progressFlow] reports each preload's result.
 */
interface SettingsSource {
    val progressFlow: SharedFlow<PreloadServiceBase>
}
