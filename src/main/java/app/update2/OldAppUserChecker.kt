package app.update2

import app.datastore.AppPreferences
import app.runtime.Toggle
import kotlinx.coroutines.flow.first

/**
 * Returns the old app user flag, but only while no version has been stored under lastVersionUpdateNotificationShown.
 */
class OldAppUserChecker(
    val cacheSessionDataSource: AppPreferences,
    val oldAppUserFlag: Toggle,
) {
    /**
     * A stored version of 0 means nothing was recorded yet; only then does the toggle decide.
     */
    suspend fun isOldAppUser(): Boolean {
        val version = cacheSessionDataSource.get(AppPreferences.lastVersionUpdateNotificationShown, 0).first()
        if (version == 0) {
            return oldAppUserFlag.isEnabled() == true
        } else {
            return false
        }
    }
}
