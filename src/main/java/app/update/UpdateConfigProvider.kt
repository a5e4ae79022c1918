/*
 * Builds the in-app update settings from remote config, reading each field under a fixed key on
 * every getRepository call.
 */
package app.update

import app.remoteconfig3.RemoteConfigSource
import app.inappupdate.InAppUpdateConfigModel
import app.inappupdate.InstallSource
import data.remote.SettingsSource

class UpdateConfigProvider constructor(
    val remoteConfig: RemoteConfigSource
) : SettingsSource {
    override fun getRepository(): InAppUpdateConfigModel {
        // The config is read once per call, so each call reflects the values it holds at that
        // moment.
        val config = remoteConfig.config
        // The shown-times Long is narrowed with toInt, which keeps only its low 32 bits. The
        // action string is matched against each InstallSource label, and when no label matches,
        // for example an unknown action, the result is APP.
        return InAppUpdateConfigModel(
            enabled = config.getBoolean("inapp_update_enabled"),
            forced = config.getBoolean("inapp_update_forced"),
            frequency = config.getLong("inapp_update_frequency"),
            reloadBannerText = config.getString("inapp_update_reload_banner_text"),
            reloadBannerCta = config.getString("inapp_update_reload_banner_cta"),
            notificationEnabled = config.getBoolean("inapp_update_notification_enabled"),
            notificationShownMaximumTimes = config.getLong("inapp_update_notification_shown_max_times").toInt(),
            notificationTitle = config.getString("inapp_update_notification_title"),
            notificationSubtitle = config.getString("inapp_update_notification_subtitle"),
            notificationActionType = config.getString("inapp_update_notification_action").let { action ->
                InstallSource.entries.firstOrNull { it.label == action }
            } ?: InstallSource.APP
        )
    }
}
