/*
 * Wipes user data across the repository, the caches, the Room database and the notification store
 * in a fixed order, then calls SessionHandle.release, and returns whether every step finished. Any
 * exception stops the remaining steps, logs the cause and returns false. Steps that already ran
 * are not undone.
 */
package app.theme4

import app.context.EventLogger
import app.device2.SessionHandle
import app.home.SyncAppsConfigurationRepository
import app.zalmebex.ZalmeBexRepository
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheSessionDataSource
import app.userdata.UserDataDeleter as UserRepository
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlin.coroutines.cancellation.CancellationException

class UserDataDeleter
    constructor(
        private val userRepository: UserRepository,
        private val userSettingsCleaner: SyncAppsConfigurationRepository,
        private val tokenApi: CacheAppsConfigurationDataSource,
        private val notificationCleaner: ZalmeBexRepository,
        private val profileApi: ToolbarDatabase,
        private val notificationUtil: SessionHandle,
        private val preferences: CacheSessionDataSource,
        private val logger: EventLogger,
    ) {
        suspend fun deleteUserData(): Boolean {
            return try {
                userRepository.deleteUserData()
                preferences.clearAuthToken()
                tokenApi.clearTokenData()
                userSettingsCleaner.removeAll()
                profileApi.clearAllTables()
                notificationCleaner.removeAll()
                // With StickyNotificationManager as the handle, release launches its own coroutine
                // and returns at once. Success is therefore logged before the notification is
                // reposted, and errors there never reach this catch.
                notificationUtil.release()
                logger.logDebug("Success to delete user Data")
                true
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops as cancelled instead of being
                // logged and reported as a false result.
                if (e is CancellationException) throw e
                logger.logErrorWithCause("Fail to delete user Data", e)
                false
            }
        }
    }
