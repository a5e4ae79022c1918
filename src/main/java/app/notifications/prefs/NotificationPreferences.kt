/*
 * Stores notification settings in a preferences DataStore through the inherited ContentDataSource
 * helpers: an FCM token, an enabled flag and a permission denial counter, each under its own
 * companion key.
 */
package app.notifications.prefs

import android.content.Context
import app.datastore.ContentDataSource
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Wrapper for storing and observing user's notification preferences.
 *
 */
class NotificationPreferences(
    context: Context,
    dataStoreName: String
) : ContentDataSource(context, dataStoreName) {

    companion object {
        val fcmTokenKey = stringPreferencesKey(
            name = "FCM_TOKEN_KEY",
        )

        val notificationsEnabledKey = booleanPreferencesKey(
            name = "ARE_NOTIFICATIONS_ENABLED",
        )

        /**
         * Nothing here resets it; each incrementPermissionDenialCount call raises it by one.
         */
        val permissionDenialCountKey = intPreferencesKey(
            name = "NOTIFICATIONS_PERMISSION_DENIAL_COUNT",
        )
    }

    /**
     * Increments the number of times the user was prompted and denied the permission.
     */
    suspend fun incrementPermissionDenialCount() {
        // Takes only the first emitted value rather than collecting the flow; with 0 as the
        // default argument, a first denial stores 1.
        val num = observeValue(permissionDenialCountKey, 0).first()
        setValue(permissionDenialCountKey, num + 1)
    }
}
