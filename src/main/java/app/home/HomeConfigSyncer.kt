/*
 * Fetches the remote search and notification configuration through fetchSessionWhen and turns it
 * into a stored NotificationConfigurationEntity. It returns a SyncNotificationModel that says
 * whether the notification should show. On success the fetched SearchPageConfig is mapped to the
 * entity, its images go to the image loader, tab refresh rates, config id and theme go to shared
 * preferences, and the entity is saved to local storage. On Loading the previously stored entity
 * is reused, and on failure the reason is passed through as CacheResult.Failure. Both non-failure
 * paths compute visibility the same way, from the entity, the user's notification preference and
 * the host visibility flag.
 */
package app.home

import ad.provider.ToolbarSettingsFetcher
import androidx.core.content.edit
import app.config.NotificationConfigCheck
import app.consent3.SearchPageConfig
import app.context.EventLogger
import app.entity.NotificationConfigurationEntity
import app.entity.SearchBarEntity
import app.entity.Section
import app.entity.TabItemEntity
import app.homeitems.SyncNotificationModel
import app.imagecache.CachedImageLoader
import app.mapper.toSearchConfig
import app.result2.Result
import app.shortcut.filterSupported
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import cache.network.CacheResult
import cache.network.DomainRepositoryBase

/**
 * configPrefs is passed to DomainRepositoryBase and is also read and written here for the config
 * id, installation id and host visibility flag.
 */
class HomeConfigSyncer(
    private val remoteConfigSource: ToolbarSettingsFetcher,
    private val localStorage: CacheNotificationConfigDataSource,
    private val themePrefs: CacheUserPreferencesDataSource,
    private val topicSubscriber: CachedImageLoader,
    private val configPrefs: CacheSessionDataSource,
    private val widgetRepository: NotificationConfigCheck,
    private val logger: EventLogger,
) : DomainRepositoryBase<SyncNotificationModel>(configPrefs) {

    // Prefetches every image URL referenced by the configuration.
    private fun subscribeToTopics(entity: NotificationConfigurationEntity) {
        // Collects eight single URLs plus one per action item, in a fixed order. Duplicates are
        // not removed, so a URL shared by two fields is passed to fetchAndCache twice.
        val topics = buildList<String> {
            add(entity.appIconUrl)
            add(entity.searchBar.iconUrl)
            add(entity.standardView.onboardingIconUrl)
            add(entity.standardView.searchEngineIconUrl)
            add(entity.standardView.searchIconUrl)
            add(entity.focusedView.onboardingIconUrl)
            add(entity.focusedView.searchEngineIconUrl)
            add(entity.focusedView.searchIconUrl)
            addAll(entity.actionItemList.map { it.iconUrl })
        }
        for (url in topics) {
            topicSubscriber.fetchAndCache(url)
        }
    }

    /**
     * Returns Failure with the fetch's reason, Success with a model after a fresh sync, or Success
     * carrying null when the fetch reports Loading and nothing is stored yet. An unsupported tab
     * type or a value that is not a SearchPageConfig throws instead of producing Failure.
     */
    suspend fun syncConfig(): CacheResult<SyncNotificationModel?> {

        return when (val result = fetchSessionWhen(remoteConfigSource, widgetRepository)) {
            is Result.Failure -> CacheResult.Failure(result.failureReason)
            is Result.Success -> {
                // The cast throws ClassCastException if the success value has any other type, and
                // that is not converted into a Failure.
                val config = result.value as SearchPageConfig

                val searchBar = SearchBarEntity(
                    id = config.nativeSearchInfo.id,
                    iconUrl = config.nativeSearchInfo.iconUrl,
                    textDescription = config.nativeSearchInfo.displayText,
                    showOnLockScreen = config.nativeSearchInfo.isShowOnLockscreen,
                    deepLink = config.nativeSearchInfo.searchProviderUrl
                )

                // Tabs keep their server order. Any content type other than APPS, NEWS or WEATHER
                // aborts the whole sync with IllegalArgumentException before anything is
                // prefetched or stored.
                val tabs = config.tabsList.map {
                    TabItemEntity(
                        name = it.nameText,
                        refreshRate = it.refreshRate,
                        contentType = when (it.contentType) {
                            SearchPageConfig.Tab.TabContentType.APPS -> Section.APPS
                            SearchPageConfig.Tab.TabContentType.NEWS -> Section.NEWS
                            SearchPageConfig.Tab.TabContentType.WEATHER -> Section.WEATHER
                            else -> throw IllegalArgumentException("Unsupported tab type")
                        },
                        hasSettings = it.isHasSettings,
                    )
                }

                // Only shortcuts kept by filterSupported become action items, so only their icons
                // are prefetched later.
                val shortcuts = config.shortcutsList.filterSupported()

                val standardView = config.standardView.toSearchConfig()
                val focusedView = config.focusedView.toSearchConfig()
                // Every sync builds the entity with the fixed id 1, so the stored configuration is
                // always written under that same id.
                val notificationConfigurationEntity = NotificationConfigurationEntity(
                    id = 1,
                    disabled = config.isDisabled,
                    searchBar = searchBar,
                    tabItemList = tabs,
                    actionItemList = shortcuts,
                    showSettings = config.isShowSettings,
                    backgroundColor = config.backgroundColor,
                    standardView = standardView,
                    focusedView = focusedView,
                    appIconUrl = config.appIconUrl,
                    headerText = config.headerText,
                    notificationGroupName = config.settings.groupName,
                    notificationChannelName = config.settings.channelName,
                    settingsDeepLink = config.settingsDeeplink,
                    themeName = config.style.colourPalette
                )

                // Prefetching runs before any preference or storage write, so an exception from
                // the image loader leaves preferences and storage unchanged.
                subscribeToTopics(notificationConfigurationEntity)

                // Each content type has its own refresh-rate key. If two tabs share a type, the
                // later one in the list wins: NEWS rates 30 then 60 leave 60 stored.
                for (tab in tabs) {
                    when (tab.contentType) {
                        Section.APPS -> themePrefs.preferences.edit {
                            putInt(
                                "notification_apps_tab_refresh_rate", tab.refreshRate
                            )
                        }

                        Section.NEWS -> themePrefs.preferences.edit {
                            putInt(
                                "notification_news_tab_refresh_rate", tab.refreshRate
                            )
                        }

                        Section.WEATHER -> themePrefs.preferences.edit {
                            putInt(
                                "notification_weather_tab_refresh_rate", tab.refreshRate
                            )
                        }
                    }
                }

                localStorage.insertNotificationConfiguration(notificationConfigurationEntity)


                // The config id goes to the session preferences, while the palette goes to the
                // user preferences as app_theme. The same palette is also kept in the entity's
                // themeName.
                configPrefs.preferences.edit { putString("config_id", config.configId) }
                themePrefs.preferences.edit { putString("app_theme", config.style.colourPalette) }
                // Visible only when the server has not disabled the config and the user has
                // notifications enabled. For example, disabled=false with the user setting off
                // gives isEnabled=false.
                val isVisible =
                    !notificationConfigurationEntity.disabled && themePrefs.isNotificationEnabledByUser()
                val session = configPrefs.getInstallationId()
                // The host flag reads as false when it has never been written.
                val isVisibleByHost = configPrefs.preferences.getBoolean(
                    "ribbon_set_visible_by_host", false
                )
                return CacheResult.Success(
                    SyncNotificationModel(
                        isEnabled = isVisible,
                        installationId = session,
                        isVisibleSetByHost = isVisibleByHost
                    )
                )
            }

            is Result.Loading -> {
                // On this path nothing from the network is written: tab refresh rates, config id
                // and theme keep their previous values.
                logger.logDebug("Sync NetworkConfiguration skipped")
                val homeConfig =
                    localStorage.loadNotificationConfiguration()
                // Stored images are prefetched again only when a configuration was saved by an
                // earlier successful sync.
                if (homeConfig != null) {
                    subscribeToTopics(homeConfig)
                }
                val homeConfigState = homeConfig?.let {
                    val isVisible =
                        !homeConfig.disabled && themePrefs.isNotificationEnabledByUser()
                    val session = configPrefs.getInstallationId()
                    val isVisibleByHost = configPrefs.preferences.getBoolean(
                        "ribbon_set_visible_by_host", false
                    )
                    SyncNotificationModel(
                        isEnabled = isVisible,
                        installationId = session,
                        isVisibleSetByHost = isVisibleByHost
                    )
                }


                // With no stored configuration homeConfigState is null, so the caller gets
                // Success(null) rather than a Failure.
                CacheResult.Success(
                    homeConfigState
                )
            }
        }
    }
}
