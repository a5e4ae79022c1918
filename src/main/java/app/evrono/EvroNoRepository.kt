/*
 * Builds the engagement screen and notification dialog settings from two remote config sources,
 * and keeps in app preferences whether the user has seen each of them. searchHistory reads the
 * screen keys from remoteConfig.options.config and the dialog keys from
 * remoteConfig.resolver.config. It also parses a JSON list of descriptions into screen sections.
 * The two observe methods return preference flows that default to false. The two suspend methods
 * set those same flags to true.
 */
package app.evrono

import app.datastore.AppPreferences
import app.datastore.KeyFlow
import app.gamification5.ConfigParseException
import logging.Logger2
import app.notifications.model.AllowNotificationScreenModel
import app.notifications.model.DescriptionModel
import app.notifications.model.EngagementConfigurationModel
import app.notifications.model.EvroNoScreenModel
import app.remoteconfig3.DescriptionComponentListType
import app.remoteconfig3.NotificationsSheetConfig
import com.lanvora.lib.remoteconfig.model.engagement.DescriptionComponentResponse
import data.remote.SearchSource
import images.ActionsCallback

/**
 * Repository for Stay Informed module
 */
class EvroNoRepository(
    private val preferences: AppPreferences,
    private val remoteConfig: NotificationsSheetConfig,
    private val linkOpener: ActionsCallback
) : SearchSource {

    /**
     * Reads each remote config value once per call and copies it into a fresh
     * EngagementConfigurationModel, so later config changes show up only on the next call.
     */
    override fun searchHistory(): EngagementConfigurationModel {
        val evroNoValues = remoteConfig.options.config
        val isEnabled = evroNoValues.getBoolean("stay_informed_enabled")
        val delayBeforeVisibleMs = evroNoValues.getLong("stay_informed_delay_before_visible_ms")
        val heroImageUrl = evroNoValues.getString("stay_informed_hero_image_url")
        val title = evroNoValues.getString("stay_informed_title")
        val descriptionsJson = evroNoValues.getString("stay_informed_descriptions")
        Logger2.debug("JSON=$descriptionsJson")
        // Descriptions that cannot be parsed are logged and treated as an empty list
        val descriptions = try {
            // The list type comes from DescriptionComponentListType, because a generic List cannot
            // carry its element type at runtime.
            evroNoValues.dataStore
                .fromJson<List<DescriptionComponentResponse>>(descriptionsJson, DescriptionComponentListType().type)
        } catch (e: Throwable) {
            // The logged exception names only the key and the raw value. The caught throwable is
            // not logged.
            Logger2.error(
                ConfigParseException(
                    "Error parsing JSON from Remote Config with key=stay_informed_descriptions and value $descriptionsJson"
                )
            )
            // A null here, or a null returned by fromJson itself, ends up as an empty list through
            // the elvis operator below.
            null
        } ?: emptyList()
        val ctaLabel = evroNoValues.getString("stay_informed_cta_label")
        val loadingThresholdMs = evroNoValues.getLong("stay_informed_loading_threshold_ms")
        val isPrivacyPolicyEnabled = evroNoValues.getBoolean("stay_informed_privacy_policy_enabled")
        // The dialog settings come from a different config object than the screen settings above.
        val notificationDialogValues = remoteConfig.resolver.config
        val isNotificationDialogEnabled = notificationDialogValues.getBoolean("notification_dialog_enabled")
        val notificationDialogDelayMs = notificationDialogValues.getLong("notification_dialog_delay_before_visible_ms")
        return EngagementConfigurationModel(
            evroNoScreenModel = EvroNoScreenModel(
                enabled = isEnabled,
                delayBeforeVisibleMs = delayBeforeVisibleMs,
                headerImageUrl = heroImageUrl,
                headerText = title,
                sections = descriptions.map {
                    // Each response's description field becomes the section subtitle.
                    DescriptionModel(
                        title = it.title,
                        subtitle = it.description
                    )
                },
                buttonText = ctaLabel,
                loadingThresholdMs = loadingThresholdMs,
                privacyPolicyEnabled = isPrivacyPolicyEnabled
            ),
            allowNotificationScreenModel = AllowNotificationScreenModel(
                isNotificationDialogEnabled,
                notificationDialogDelayMs
            )
        )
    }

    /**
     * Observes the flag that runSearch sets. It emits false until that happens.
     */
    override fun searchResults(): KeyFlow<Boolean> {
        return preferences.observeValue(AppPreferences.userHasSeenNotificationsDialog, false)
    }

    /**
     * Sets the flag that searchSuggestions observes.
     */
    override suspend fun saveSearch() {
        preferences.setValue(AppPreferences.userHasSeenEvroNo, true)
    }

    /**
     * Observes the flag that saveSearch sets. It defaults to false.
     */
    override fun searchSuggestions(): KeyFlow<Boolean> {
        return preferences.observeValue(AppPreferences.userHasSeenEvroNo, false)
    }

    /**
     * Passes the url on as a one-element list.
     */
    override fun clearSearch(url: String) {
        linkOpener.open(listOf(url))
    }

    /**
     * Sets the flag that searchResults observes.
     */
    override suspend fun runSearch() {
        preferences.setValue(AppPreferences.userHasSeenNotificationsDialog, true)
    }
}
