/*
 * Reports whether cached notification and apps configuration snapshots exist, logging a debug line
 * for each one found missing. The combined check needs both to be present.
 */
package app.home

import app.context.EventLogger
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheNotificationConfigDataSource
import javax.inject.Inject

class ConfigurationValidator @Inject constructor(
    val notificationConfigDataSource: CacheNotificationConfigDataSource,
    val appsConfigDataSource: CacheAppsConfigurationDataSource,
    val logger: EventLogger
) {

    /**
     * Checks if an apps configuration snapshot exists.
     */
    suspend fun isAppsConfigurationValid() =
        (appsConfigDataSource.loadAppsConfiguration() != null).apply {
            // apply returns the Boolean unchanged, so logging a missing snapshot never alters the
            // result.
            if (this.not()) logger.logDebug("Apps Configuration is not valid")
        }

    /**
     * Checks if a notification configuration snapshot exists.
     */
    suspend fun isNotificationConfigurationValid() =
        (notificationConfigDataSource.loadNotificationConfiguration() != null).apply {
            if (this.not()) logger.logDebug("Notification Configuration is not valid")
        }


    suspend fun isConfigurationValid(): Boolean {
        // The notification snapshot is checked first, and if it is missing the apps snapshot is
        // never loaded, so only one debug line is logged.
        if (isNotificationConfigurationValid().not()) return false
        return isAppsConfigurationValid()
    }
}
