package content.entrypoints

import app.callbacks2.ScreenActions
import app.datastore.AppPreferences
import usersession.UserSessionDataSource
import kotlinx.coroutines.flow.first

/**
 * Allows the shortcut bar based on,
 * [UserSessionDataSource.hasUserBeenActive]: the user has been active in the App in the past.
 * [AppPreferences.wasAppInForeground]: the App was in the foreground.
 * [UserSessionDataSource.hasReceivedWakeUpIntent]: a wakeUp Intent was received.
 */
class MagentaEntryPointsActivationStrategy(
    private val shortcutRepository: UserSessionDataSource,
    private val preferencesStore: AppPreferences,
) : ScreenActions {

    /**
     * Allowed when the user has been active, the app was in the foreground, or a wake-up intent
     * arrived; checks stop at the first true.
     */
    override suspend fun isShortcutBarAllowed(): Boolean {
        if (readShortcutBarPreference()) return true
        return shortcutRepository.hasReceivedWakeUpIntent()
    }

    /**
     * Unlike the other two checks, a wake-up intent alone does not count here.
     */
    override suspend fun handleAction(): Boolean = readShortcutBarPreference()

    override suspend fun dismiss(): Boolean {
        if (readShortcutBarPreference()) return true
        return shortcutRepository.hasReceivedWakeUpIntent()
    }

    /**
     * An active user short-circuits the preference read; a missing preference counts as false.
     */
    suspend fun readShortcutBarPreference(): Boolean {
        if (shortcutRepository.hasUserBeenActive()) return true
        return preferencesStore.observeValue(
            key = AppPreferences.wasAppInForeground,
            defaultValue = false,
        ).first()
    }
}
