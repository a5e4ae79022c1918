package app.home

import android.content.Context
import android.os.Build
import appsmenu.models.SearchModel
import app.entity.Section
import app.homeitems.CollapsedViewModel
import app.homeitems.HomeItem2
import app.homeitems.ItemIds
import app.homeitems.NotificationChannel2
import app.homeitems.NotificationChannelConfigModel
import app.homeitems.NotificationChannelGroup2
import app.homeitems.NotificationDisplayModel
import app.homeitems.StickyNotificationModel
import app.mapper.toSearchType
import app.notification12.NotificationException
import app.notification6.NotificationModelFactories
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import javax.inject.Inject

class SyncedStateBuilder @Inject constructor(
    val syncAppsConfigurationRepository: SyncAppsConfigurationRepository,
    val syncNewsConfigurationRepository: SyncNewsConfigurationRepository,
    val syncWeatherConfigurationRepository: SyncWeatherConfigurationRepository,
    val stickyNotificationModelFactory: NotificationModelFactories,
    val cacheNotificationConfigurationDataSource: CacheNotificationConfigDataSource,
    val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    val cacheSessionDataSource: CacheSessionDataSource,
) {
    /**
     * Builds the notification model from cached config, user preferences, session state and the
     * three content repositories.
     */
    suspend fun createSyncedState(): StickyNotificationModel {
        val notificationConfig = cacheNotificationConfigurationDataSource.getConfiguration()
        // Without a notification configuration nothing can be built, so the missing snapshot
        // surfaces as ConfigNotFoundException.
        notificationConfig ?: throw NotificationException.ConfigNotFoundException

        // Enabled only when the user has it on and the configuration does not disable it.
        val isEnabled = cacheUserPreferencesDataSource.isNotificationEnabled() && !notificationConfig.disabled

        val ribbonVisibilitySetByHost: Boolean = cacheSessionDataSource.isRibbonSetVisibleByHost()
        // Onboarding shows only while neither completed nor disabled.
        val showOnboarding = !cacheUserPreferencesDataSource.isOnboardingCompleted() && !cacheUserPreferencesDataSource.isOnboardingDisabled()
        val collapsedViewType = cacheUserPreferencesDataSource.getPreferredCollapsedViewType()
        val legacyNotificationExpanded = cacheUserPreferencesDataSource.isLegacyNotificationExpanded()
        // valueOf throws IllegalArgumentException if the stored string does not match a Section
        // name.
        val contentType = Section.valueOf(cacheUserPreferencesDataSource.getTabContentType())
        val appsConfigurationModel = syncAppsConfigurationRepository.getModel()
        val newsConfigurationModel = syncNewsConfigurationRepository.getModel()
        val weatherConfigurationModel = syncWeatherConfigurationRepository.getModel()

        return stickyNotificationModelFactory.displayModelFactory.run {
            // Application label, falling back to the non-localized one when no string resource is set
            val context: Context = contextHolder.context
            val applicationInfo = context.applicationInfo
            // A labelRes of 0 means no string resource.
            val appName = if (applicationInfo.labelRes == 0) {
                applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(applicationInfo.labelRes)
            }
            // The channel and group ids are fixed, so a changed config name relabels the same
            // channel instead of creating a new one.
            StickyNotificationModel(
                isEnabled = isEnabled,
                notificationChannelConfig = NotificationChannelConfigModel(
                    notificationChannel = NotificationChannel2(
                        id = "action_toolbar",
                        name = notificationConfig.notificationChannelName,
                    ),
                    notificationChannelGroup = NotificationChannelGroup2(
                        id = "quick_access",
                        name = notificationConfig.notificationGroupName,
                    ),
                ),
                notificationDisplayModel = NotificationDisplayModel(
                    collapsedViewType = collapsedViewType.toFocusStyle(),
                    isLegacyDevice = Build.VERSION.SDK_INT < 31,
                    contentType = contentType.toSearchType(),
                    appsConfigurationModel = appsConfigurationModel,
                    newsConfigurationModel = newsConfigurationModel,
                    weatherConfigurationModel = weatherConfigurationModel,
                    searchModel = SearchModel(
                        id = notificationConfig.searchBar.id,
                        iconUrl = notificationConfig.searchBar.iconUrl,
                        type = notificationConfig.searchBar.iconUrl,
                        hint = notificationConfig.searchBar.textDescription,
                        deepLink = notificationConfig.searchBar.deepLink
                    ),
                    settingsItem = HomeItem2.SettingsItem(
                        deepLink = notificationConfig.settingsDeepLink.ifEmpty { null },
                        buttonType = 1,
                        showSettings = notificationConfig.showSettings
                    ),
                    tabsData = notificationConfig.tabItemList.mapIndexedNotNull { index: Int, value ->
                        val itemIndex = ItemIds.values().find { it.itemIndex == index }
                        // Tabs are matched to ItemIds by list position, so order matters; index 2
                        // maps to whichever ItemIds entry has itemIndex 2.
                        itemIndex?.let {
                            HomeItem2.TabItem(
                                type = value.contentType.toSearchType(),
                                id = it,
                                name = value.name,
                                refreshRate = value.refreshRate,
                                hasSettings = value.hasSettings,
                            )
                        } ?: run {
                            // A position with no matching ItemIds is logged and the tab dropped,
                            // leaving the rest in order.
                            logger.logErrorWithCause("TabItemModel not found for index: $index", null)
                            null
                        }
                    },
                    backgroundColor = notificationConfig.backgroundColor,
                    header = notificationConfig.headerText,
                    appName = appName,
                    appIconUrl = notificationConfig.appIconUrl,
                    standardCollapsedView = CollapsedViewModel(
                        type = notificationConfig.standardView.type.toFocusStyle(),
                        searchText = notificationConfig.standardView.searchText,
                        searchIconUrl = notificationConfig.standardView.searchIconUrl,
                        searchEngineIconUrl = notificationConfig.standardView.searchEngineIconUrl,
                        contentIconUrl = notificationConfig.standardView.onboardingIconUrl,
                    ),
                    focusedCollapsedView = CollapsedViewModel(
                        type = notificationConfig.focusedView.type.toFocusStyle(),
                        searchText = notificationConfig.focusedView.searchText,
                        searchIconUrl = notificationConfig.focusedView.searchIconUrl,
                        searchEngineIconUrl = notificationConfig.focusedView.searchEngineIconUrl,
                        contentIconUrl = notificationConfig.focusedView.onboardingIconUrl,
                    ),
                    showOnboarding = showOnboarding,
                    weatherContentRefreshButton = HomeItem2.WeatherContentRefreshButton,
                    legacyDeviceExpandButtonItem = HomeItem2.LegacyDeviceExpandButtonItem(legacyNotificationExpanded),
                    themeName = notificationConfig.themeName
                ),
                ribbonVisibilitySetByHost = ribbonVisibilitySetByHost
            )
        }
    }
}
