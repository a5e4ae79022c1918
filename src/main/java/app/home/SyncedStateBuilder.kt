/*
 * Assembles the complete sticky notification state from cached data: the notification
 * configuration snapshot, user and session preferences, and the apps, news and weather models from
 * their sync repositories. createSyncedState reads all of these inputs first. It then builds a
 * single StickyNotificationModel inside the notification display model factory's scope, which
 * supplies the application context and the logger used for unmatched tabs. When no notification
 * configuration is cached, the build stops with
 * NotificationException.ConfigNotFoundException.NOT_FOUND.
 */
package app.home

import android.content.Context
import android.os.Build
import appsmenu.models.SearchModel
import app.entity.Section
import app.homeitems.CollapsedViewModel
import app.homeitems.HomeItem2
import app.homeitems.ItemIds
import app.homeitems.NotificationChannel
import app.homeitems.NotificationChannelConfigModel
import app.homeitems.NotificationChannelGroup
import app.homeitems.NotificationDisplayModel
import app.homeitems.StickyNotificationModel
import app.mapper.toSearchType
import app.notification12.NotificationException
import app.notification6.NotificationModelFactories
import app.entity.ViewMode
import app.widget.FocusStyle
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import javax.inject.Inject

class SyncedStateBuilder @Inject internal constructor(
    val syncAppsConfigurationRepository: SyncAppsConfigurationRepository,
    internal val syncNewsConfigurationRepository: SyncNewsConfigurationRepository,
    internal val syncWeatherConfigurationRepository: SyncWeatherConfigurationRepository,
    val stickyNotificationModelFactory: NotificationModelFactories,
    val cacheNotificationConfigurationDataSource: CacheNotificationConfigDataSource,
    val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    val cacheSessionDataSource: CacheSessionDataSource,
) {
    /**
     * Builds a new model from the current caches on each call. It reads preferences and
     * repositories, writes nothing back, and lets any exception from those reads propagate.
     */
    suspend fun createSyncedState(): StickyNotificationModel {
        val notificationConfig = cacheNotificationConfigurationDataSource.loadNotificationConfiguration()
        // Nothing can be built without the cached config, so the call fails here before any
        // preference or repository is read.
        notificationConfig ?: throw NotificationException.ConfigNotFoundException.NOT_FOUND

        // The notification is enabled only when the user has turned it on and the config does not
        // disable it; for example, user enabled with disabled = true gives false.
        val isEnabled = cacheUserPreferencesDataSource.isNotificationEnabledByUser() && !notificationConfig.disabled

        // This host visibility flag is read from session preferences, not user preferences, and is
        // false when it was never written.
        val ribbonVisibilitySetByHost: Boolean = cacheSessionDataSource.preferences.getBoolean("ribbon_set_visible_by_host", false)
        // Onboarding is shown only when neither the completed flag nor the disabled flag is set.
        // Both default to false, so preferences with neither key present show onboarding.
        val showOnboarding = !cacheUserPreferencesDataSource.preferences.getBoolean("onboarding_completed", false) && !cacheUserPreferencesDataSource.preferences.getBoolean("onboarding_disabled", false)
        // The stored view type is later turned into a FocusStyle by constant name, so each of its
        // names must also exist in FocusStyle or valueOf throws.
        val collapsedViewType = cacheUserPreferencesDataSource.getCollapsedViewType()
        // Defaults to false and feeds only the legacy expand button model.
        val legacyNotificationExpanded = cacheUserPreferencesDataSource.preferences.getBoolean("legacy_notification_expanded", false)
        // A missing key falls back to APPS; a stored name that matches no Section constant makes
        // valueOf throw IllegalArgumentException.
        val contentType = Section.valueOf(cacheUserPreferencesDataSource.preferences.getString("tab_content_type", Section.APPS.name)!!)
        // The three content models are loaded one after another before assembly, so the factory
        // block below only combines values that are already loaded.
        val appsConfigurationModel = syncAppsConfigurationRepository.getModel()
        val newsConfigurationModel = syncNewsConfigurationRepository.getModel()
        val weatherConfigurationModel = syncWeatherConfigurationRepository.getModel()

        // run makes the display model factory the receiver, so applicationInfoUtil and
        // toolbarLogger below are taken from that factory's scope.
        return stickyNotificationModelFactory.notificationDisplayModelFactory.run {
            // Application label, falling back to the non-localized one when no string resource is set
            val context: Context = applicationInfoUtil.context
            val applicationInfo = context.applicationInfo
            // A labelRes of 0 means no string resource ID is set for the label.
            val appName = if (applicationInfo.labelRes == 0) {
                applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(applicationInfo.labelRes)
            }
            // The channel and group IDs are fixed strings, and only their display names come from
            // the config. isPreAndroid12 is true below API level 31. The search bar icon URL
            // serves as both iconUrl and iconBitmapKey, and an empty settings deep link becomes
            // null.
            StickyNotificationModel(
                isEnabled = isEnabled,
                notificationChannelConfigModel = NotificationChannelConfigModel(
                    channel = NotificationChannel(
                        id = "action_toolbar",
                        name = notificationConfig.notificationChannelName,
                    ),
                    group = NotificationChannelGroup(
                        group_id = "quick_access",
                        group_name = notificationConfig.notificationGroupName,
                    ),
                ),
                notificationDisplayModel = NotificationDisplayModel(
                    variant = collapsedViewType.toFocusStyle(),
                    isPreAndroid12 = Build.VERSION.SDK_INT < 31,
                    selectedTab = contentType.toSearchType(),
                    appsModel = appsConfigurationModel,
                    newsModel = newsConfigurationModel,
                    weatherModel = weatherConfigurationModel,
                    searchModel = SearchModel(
                        id = notificationConfig.searchBar.id,
                        iconUrl = notificationConfig.searchBar.iconUrl,
                        iconBitmapKey = notificationConfig.searchBar.iconUrl,
                        description = notificationConfig.searchBar.textDescription,
                        actionUrl = notificationConfig.searchBar.deepLink
                    ),
                    settingsModel = HomeItem2.SettingsItem(
                        deeplink = notificationConfig.settingsDeepLink.ifEmpty { null },
                        visible = notificationConfig.showSettings
                    ),
                    tabs = notificationConfig.tabItemList.mapIndexedNotNullTo(ArrayList()) { index: Int, value ->
                        val itemIndex = ItemIds.values().find { it.itemIndex == index }
                        // Each config tab is matched by its list position to the ItemIds entry
                        // whose itemIndex equals that position; for example, the tab at index 3 is
                        // kept only if some ItemIds entry has itemIndex 3.
                        itemIndex?.let {
                            HomeItem2.TabItem(
                                tabType = value.contentType.toSearchType(),
                                tabItemLayoutPlaceholder = it,
                                title = value.name,
                                refreshRate = value.refreshRate,
                                hasSettings = value.hasSettings,
                            )
                        } ?: run {
                            // An unmatched tab is logged and yields null, which
                            // mapIndexedNotNullTo leaves out, so the tabs list can be shorter than
                            // tabItemList.
                            toolbarLogger.logErrorWithCause("TabItemModel not found for index: $index", null)
                            null
                        }
                    },
                    backgroundColor = notificationConfig.backgroundColor,
                    headerText = notificationConfig.headerText,
                    appName = appName,
                    smallIconBitmapKey = notificationConfig.appIconUrl,
                    standardView = CollapsedViewModel(
                        variant = notificationConfig.standardView.type.toFocusStyle(),
                        searchText = notificationConfig.standardView.searchText,
                        searchIconBitmapKey = notificationConfig.standardView.searchIconUrl,
                        searchEngineIconBitmapKey = notificationConfig.standardView.searchEngineIconUrl,
                        onboardingIconBitmapKey = notificationConfig.standardView.onboardingIconUrl,
                    ),
                    focusedView = CollapsedViewModel(
                        variant = notificationConfig.focusedView.type.toFocusStyle(),
                        searchText = notificationConfig.focusedView.searchText,
                        searchIconBitmapKey = notificationConfig.focusedView.searchIconUrl,
                        searchEngineIconBitmapKey = notificationConfig.focusedView.searchEngineIconUrl,
                        onboardingIconBitmapKey = notificationConfig.focusedView.onboardingIconUrl,
                    ),
                    isOnboardingRequired = showOnboarding,
                    onboardingViewModel = HomeItem2.WeatherContentRefreshButton,
                    legacyDeviceExpandButtonModel = HomeItem2.LegacyDeviceExpandButtonItem(legacyNotificationExpanded),
                    theme = notificationConfig.themeName
                ),
                isVisibleSetByHost = ribbonVisibilitySetByHost
            )
        }
    }
}

/** The collapsed view mode stored by the toolbar, as the notification's focus style. */
private fun ViewMode.toFocusStyle(): FocusStyle = FocusStyle.valueOf(name)
