package usersession

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.datastore.ContentDataSource
import kotlinx.coroutines.flow.first

/**
 * The user's session values in one named preferences store: session counts, the last-active time
 * and whether a wake-up intent arrived.
 */
class UserSessionDataSource(context: Context, name: String) : ContentDataSource(context, name) {

    /**
     * Adds one to the session count kept for notifications; a missing count reads as 0.
     */
    suspend fun incrementSessionCount() = incrementDataStoreProperty(sessionCountNotificationsKey)

    /**
     * True once a last-active time has been stored.
     */
    suspend fun hasUserBeenActive(): Boolean = get(lastActiveTimestampKey, 0L).first() != 0L

    suspend fun hasReceivedWakeUpIntent(): Boolean = get(receivedWakeUpIntentKey, false).first()

    companion object {
        @JvmField
        val receivedWakeUpIntentKey = booleanPreferencesKey("received_wake_up_intent")

        @JvmField
        val lastActiveTimestampKey = longPreferencesKey("last_active_timestamp")

        @JvmField
        val sessionCountNotificationsKey = intPreferencesKey("session_count_notifications")

        @JvmField
        val lastSessionCountWhenPromptShownKey = intPreferencesKey("last_session_count_when_prompt_shown")
    }
}
