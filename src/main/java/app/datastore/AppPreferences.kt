/*
 * Holds the app's preference keys and the operations built on them, on top of the DataStore that
 * ContentDataSource opens under the given name. Counters go through incrementDataStoreProperty,
 * which reads and writes inside one edit. Flags and values are written with set and read with get,
 * whose flow emits the stored value or the given default. The first launch time is recorded only
 * once, because a missing value, read as 0, is what marks a launch as not yet recorded.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class AppPreferences(context: Context, name: String) : ContentDataSource(context, name) {

    /**
     * Reads and writes in one edit, so concurrent calls each add one.
     */
    suspend fun incrementInAppUpdateNotificationPostedCount() {
        incrementDataStoreProperty(inAppUpdateNotificationPostedCount)
    }

    suspend fun incrementInAppUpdateViewedCount() {
        incrementDataStoreProperty(inAppUpdateViewedCount)
    }

    suspend fun incrementVideosSeenCounter() {
        incrementDataStoreProperty(videosSeenCounter)
    }

    suspend fun recordFirstAppLaunch() {
        // Returns early once a time is stored, so later calls keep the first launch time rather
        // than overwriting it.
        if (!isFirstAppLaunch()) return
        val currentTimeInMills = System.currentTimeMillis()
        set(firstAppLaunch, currentTimeInMills)
    }

    /**
     * Takes only the current snapshot through first(). A missing key reads as the default 0, so
     * true means no launch time has been stored yet.
     */
    suspend fun isFirstAppLaunch() = get(firstAppLaunch, 0L).first() == 0L

    /**
     * Overwrites the flag in a single edit and returns whatever set returns.
     */
    suspend fun setInAppUpdatePending(inAppUpdatePending: Boolean) =
        set(inAppUpdateIsPending, inAppUpdatePending)

    /**
     * Each key's string is the name its value is stored under, not the property name, and the two
     * need not match. Changing a string leaves values already stored under the old name unread.
     */
    companion object {
        val knownAppVersionCode = intPreferencesKey("known_app_version_code")
        val authToken = stringPreferencesKey("auth_token")
        val firstAppLaunch = longPreferencesKey("first_app_launch")
        val platformId = stringPreferencesKey("lanvora_id")
        val profileId = stringPreferencesKey("profile_id")
        val wifiDuration = stringPreferencesKey("wifi_duration")
        val essentialConfigsReady = booleanPreferencesKey("essential_configs_ready")
        val inAppUpdateViewedCount = intPreferencesKey("in_app_update_viewed_count")
        val inAppUpdateIsPending = booleanPreferencesKey("in_app_update_is_pending")
        val videosSeenCounter = intPreferencesKey("videos_seen_counter")
        val latestPublishTimeTopPriorityVideoShownToUser = longPreferencesKey(
            "latest_publish_time_top_priority_video_shown_to_user"
        )
        val personalizedOffersOptInValue = booleanPreferencesKey(
            "personalized_offers_opt_in_value"
        )
        val lastVersionUpdateNotificationShown =
            intPreferencesKey("last_version_update_notification_shown")
        val lastVersionMinusOneFeedWasRefreshed =
            intPreferencesKey("last_version_minus_one_feed_was_refreshed")
        val isOldUser = booleanPreferencesKey("is_old_user")
        val showPrivacyPolicySnackbar = booleanPreferencesKey("show_privacy_policy_snackbar")
        val readArticlesCount = intPreferencesKey("read_articles_count")
        val isUserSoftOnboarded = booleanPreferencesKey("is_user_soft_onboarded")
        val userHasSeenEvroNo = booleanPreferencesKey("user_has_seen_stay_informed")
        val userHasSeenEntryPointsBanner  = booleanPreferencesKey("user_has_seen_entry_points_banner")
        val userHasSeenNotificationsDialog = booleanPreferencesKey("user_has_seen_notifications_dialog")
        val inAppUpdateNotificationPostedCount =
            intPreferencesKey("in_app_update_notification_posted_count")
        val wasAppInForeground = booleanPreferencesKey("was_app_in_foreground")
        val isUserOnboardingStarted = booleanPreferencesKey("is_user_onboarding_started")
        val notificationsPermissionsDenied =
            booleanPreferencesKey("notifications_permissions_denied")
        val deviceDiagonalSize = doublePreferencesKey("device_diagonal_size")
    }

}
