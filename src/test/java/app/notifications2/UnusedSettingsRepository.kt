package app.notifications2

import app.datastore.KeyFlow
import app.notification11.NotificationChannelModel
import app.notification11.NotificationItem
import app.notifications3.NotificationStackMapFlow
import app.result3.DomainResult
import data.remote.SettingsRepository
import wakeup.WakeupPriority

/** The push settings repository has no built implementation: fakes extend this one and override only what they use. */
internal open class UnusedSettingsRepository : SettingsRepository {
    override suspend fun applyPlacement(wakeupPriority: WakeupPriority) = TODO()
    override fun currentSettingsFlow(): KeyFlow<String> = TODO()
    override suspend fun fetchSetting(str: String): DomainResult<Unit> = TODO()
    override fun languageFlow(): KeyFlow<Boolean> = TODO()
    override suspend fun migrateSettings() = TODO()
    override fun placementFlow(wakeupPriority: WakeupPriority): KeyFlow<Boolean> = TODO()
    override fun profileFlow(): KeyFlow<Int> = TODO()
    override suspend fun recordPlacement(wakeupPriority: WakeupPriority) = TODO()
    override suspend fun removeSetting(str: String): NotificationChannelModel = TODO()
    override fun resetSettings() = TODO()
    override suspend fun saveProfile() = TODO()
    override suspend fun setNotificationsEnabled(enabled: Boolean) = TODO()
    override fun settingsFlow(str: String): NotificationStackMapFlow = TODO()
    override suspend fun storeSettingValue(str: String): Unit = TODO()
    override suspend fun updateAccount(str: String, str2: String, str3: String): DomainResult<NotificationItem> = TODO()
}
