/*
 * Resolves the notification channel for an incoming message by looking up its channel id in the
 * settings repository.
 */
package notification.factory

import app.notification11.NotificationChannelModel
import data.remote.SettingsRepository
import notifications.firebase.model.FirebaseMessageExtraData

class NotificationFetcher(
    val repository: SettingsRepository
) {

    suspend fun load(data: FirebaseMessageExtraData): NotificationChannelModel {
        val channelId = data.channelId
        val channelSetting = repository.removeSetting(channelId)
        // With no stored setting, a model is built from the id alone, reused for three fields with
        // null in the third.
        return channelSetting ?: NotificationChannelModel(channelId, channelId, null, channelId)
    }
}
