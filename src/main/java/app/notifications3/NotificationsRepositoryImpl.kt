/*
 * Implements SettingsRepository for notification state by combining local preferences, cached
 * channel and stack DAOs, remote use cases and the system NotificationManager. Flags such as the
 * enabled state, the token, per-topic subscription and the permission denial count are exposed as
 * flows through observeValue and written through setValue. Remote calls return app.result Success
 * or Failure, which are translated into app.result3 DomainResult or only logged under the
 * "NOTIFICATIONS_STATUS" tag. Channel lookups load the whole channel list and search it in memory.
 */
package app.notifications3

import android.app.NotificationManager
import app.appconfiguration.AppConfigurationDaos
import app.notification.NotificationRequestModel
import app.notification11.NotificationChannelModel
import app.notification11.NotificationItem
import app.notifications.prefs.NotificationPreferences
import app.result3.DomainResult
import com.lanvora.contentapp.proto.GetNotificationResponse
import com.lanvora.lib.domain.core.DomainResultFailureReason
import data.remote.SettingsRepository
import logging.Logger2 as Logger
import notification.GetNotificationUseCase
import notification.SetNotificationDataUseCase
import notification.SetNotificationPreferencesUseCase
import notification.entity.NotificationChannelEntity
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import wakeup.WakeupPriority

class NotificationsRepositoryImpl(private val notificationsDataSource: NotificationPreferences, private val contentDataSource: SetNotificationDataUseCase, private val remoteDataSource: GetNotificationUseCase, private val cacheDataSource: AppConfigurationDaos, private val statusRemoteSource: SetNotificationPreferencesUseCase, private val notificationManager: NotificationManager) :
    SettingsRepository {
    /**
     * Emits the stored notifications-enabled flag, which is false until something writes it;
     * migrateSettings is the method here that fills it from the system setting.
     */
    override fun languageFlow() = notificationsDataSource.observeValue(
        key = NotificationPreferences.notificationsEnabledKey,
        defaultValue = false
    )
    /**
     * Emits the stored FCM token, or an empty string while none is stored; storeSettingValue
     * writes the same key.
     */
    override fun currentSettingsFlow() = notificationsDataSource.observeValue(
        key = NotificationPreferences.fcmTokenKey,
        defaultValue = ""
    )
    /**
     * The key is built from topic.value, so each topic has its own flag: a value of 3 gives
     * "IS_TOPIC_SUBSCRIBED_3". recordPlacement and applyPlacement build the same format, and all
     * three must stay identical or reads and writes will miss each other.
     */
    override fun placementFlow(topic: WakeupPriority) = notificationsDataSource.observeValue(
        key = booleanKey("IS_TOPIC_SUBSCRIBED_${topic.value}"),
        defaultValue = false
    )

    override suspend fun storeSettingValue(value: String){
        notificationsDataSource.setValue(NotificationPreferences.fcmTokenKey, value)
    }

    override fun settingsFlow(id: String): NotificationStackMapFlow {
        // The channels come from the stack DAO's data store for this id and are wrapped without
        // further filtering.
        val channels = cacheDataSource.notificationStacksDao.getDataStore(id)
        return NotificationStackMapFlow(channels)
    }

    /**
     * Success becomes an empty success. Failure becomes a NetworkError carrying the failure reason
     * as text. Any other result subtype throws.
     */
    override suspend fun fetchSetting(value: String): DomainResult<Unit> =
        when (val result = contentDataSource(value)) {
            is app.result.Success -> {
                app.result3.DomainResult.Success.Empty<Unit>()
            }

            is app.result.Failure -> {
                app.result3.DomainResult.Failure<Unit>(
                    DomainResultFailureReason.NetworkError(
                        result.failureReason.toString()
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }.also {
            // Only failures are logged; the result is returned unchanged either way.
            if (it is app.result3.DomainResult.Failure) {
                Logger.tag("NOTIFICATIONS_STATUS")
                Logger.error(Exception("Sending fcm token failed: ${it.failureReason}"))
            }
        }

    /**
     * Marks the topic as subscribed; applyPlacement writes false to the same key.
     */
    override suspend fun recordPlacement(topic: WakeupPriority) {
        notificationsDataSource.setValue(
            key = booleanKey("IS_TOPIC_SUBSCRIBED_${topic.value}"),
            value = true
        )
    }

    override suspend fun applyPlacement(topic: WakeupPriority) {
        notificationsDataSource.setValue(
            key = booleanKey("IS_TOPIC_SUBSCRIBED_${topic.value}"),
            value = false
        )
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // The result is neither returned nor rethrown. A backend failure is only logged, so
        // callers cannot tell whether the status reached the server.
        statusRemoteSource(enabled).also {
            when (it) {
                is app.result.Success -> {
                    Logger.tag("NOTIFICATIONS_STATUS")
                    Logger.info("Notifications status sent to backend : isAllowed: $enabled")
                }

                is app.result.Failure -> {
                    Logger.tag("NOTIFICATIONS_STATUS")
                    Logger.error(Exception("Error sending notifications status: ${it.failureReason}}"))
                }
            }
        }
    }

    override suspend fun saveProfile() {
        // Each call adds one to the stored denial count, which profileFlow reads back with a
        // default of 0.
        notificationsDataSource.incrementPermissionDenialCount()
    }

    override fun profileFlow() = notificationsDataSource.observeValue(
        key = NotificationPreferences.permissionDenialCountKey,
        defaultValue = 0
    )

    /**
     * Only reads: returns null when no cached channel has this id, otherwise copies id, name,
     * description and groupId into a model.
     */
    override suspend fun removeSetting(id: String): NotificationChannelModel? =
        findNotificationById(id)?.let {
            NotificationChannelModel(it.id, it.name, it.description, it.groupId)
        }

    override suspend fun updateAccount(
        messageId: String,
        garretixType: String,
        analyticsString: String
    ): DomainResult<NotificationItem> {
        // The three arguments are passed unchanged as the request model for the remote fetch.
        return when (val result = remoteDataSource(
            NotificationRequestModel(messageId, garretixType, analyticsString)
        )) {
            is app.result.Success -> {
                val response = result.value
                // Only GARRETIX and ARTICLE map to an item. Any other item type gives null, which
                // becomes an InternalError failure rather than a network error.
                val notificationItem = when (response.itemType) {
                    GetNotificationResponse.ItemType.ITEM_TYPE_GARRETIX -> NotificationItem.Garretix(
                        itemId = response.itemId,
                        title = response.title,
                        body = response.body,
                        imageUrl = response.imageUrl
                    )

                    GetNotificationResponse.ItemType.ITEM_TYPE_ARTICLE -> NotificationItem.Article(
                        itemId = response.itemId,
                        title = response.title,
                        body = response.body,
                        imageUrl = response.imageUrl,
                        articleUrl = response.itemUrl,
                        publisherDomain = response.publisherDomain
                    )

                    else -> null
                }

                // A mapped item is wrapped as Success.Value; a null item falls through the elvis
                // to the InternalError failure.
                notificationItem?.let {
                    app.result3.DomainResult.Success.Value(it)
                }
                    ?: app.result3.DomainResult.Failure(
                        DomainResultFailureReason.InternalError()
                    )
            }

            is app.result.Failure -> {
                val errorMessage =
                    "Error fetching notification content: ${result.failureReason}}"
                // This is logged without setting a tag here, so it uses whatever tag the logger
                // last held.
                Logger.error(Exception(errorMessage))
                app.result3.DomainResult.Failure(
                    DomainResultFailureReason.NetworkError(
                        result.failureReason.toString()
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun migrateSettings() {
        // Copies the system's current notification permission state into the local flag, so
        // languageFlow reflects it afterwards.
        notificationsDataSource.setValue(
            NotificationPreferences.notificationsEnabledKey,
            notificationManager.areNotificationsEnabled()
        )
    }

    override fun resetSettings() {
        // Cancels only the notification posted with id 22; any other notifications stay shown.
        notificationManager.cancel(22)
    }

    // Helper function to query the DAO
    suspend fun findNotificationById(id: String): NotificationChannelEntity? {
        // Fetches the full channel list each call and scans it linearly; if ids repeat, the first
        // match wins.
        return cacheDataSource.notificationChannelsDao.fetchFeed().find { it.id == id }
    }
}
