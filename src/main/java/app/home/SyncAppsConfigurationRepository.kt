/*
 * Keeps one locally cached apps configuration in step with a remotely fetched one and builds the
 * apps display model from that cache. syncAppsConfiguration fetches through the base class with a
 * throttle check, and hands a successful response to updateAppsConfiguration. That method filters
 * and stores the data, fetches its images, or asks for a re-upload when the remote copy is older.
 * getModel later reads only the cached row plus the preference flag
 * "apps_settings_has_user_customized_app". That flag is written on the first store, read in
 * getModel and removed in removeAll, so the key string must match in all three places.
 */
package app.home

import app.config.DataSourceCheck
import app.consent3.GetAppsResponse
import app.di.factories.ToolbarModelFactories
import app.di.factory.ToolbarSettingsFetcher
import app.entity.AppsConfigurationEntity
import app.entity.ViewMode
import app.factory.ItemFinder
import app.homeitems.HomeItem2
import app.imagecache.CachedImageLoader
import app.mapper.toActionItem
import app.clips.factory.putBooleanAndApply
import app.consent3.ShortcutInfo
import app.result2.Result
import app.shortcut.filterSupported
import com.google.protobuf.Internal
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.sync.SyncException
import appsmenu.models.AppsModel
import appsmenu.models.SecondaryActionItem
import cache.network.CacheNetworkResultRepository

class SyncAppsConfigurationRepository internal constructor(
    private val remoteAppsConfigurationDataSource: ToolbarSettingsFetcher,
    private val cacheAppsConfigurationDataSource: CacheAppsConfigurationDataSource,
    private val cacheImageRepository: CachedImageLoader,
    private val appsModelFactory: ToolbarModelFactories,
    private val userPreferencesDataSource: CacheUserPreferencesDataSource,
    private val appsDetailRetryUploadRepository: AppsSettingsSyncer,
    private val throttleStrategy: DataSourceCheck,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    /**
     * Reconciles a fetched configuration with the single cached row by comparing updatedAt
     * seconds: newer replaces, equal only re-checks images, older triggers retryUpload with the
     * cached items.
     */
    private suspend fun updateAppsConfiguration(getAppsResponse: GetAppsResponse) {

        // Only entries kept by filterSupported reach the stored entity, so unsupported shortcuts
        // are neither cached nor have their images fetched.
        val supportedAppsList = (getAppsResponse.apps as Internal.ProtobufList<ShortcutInfo>).filterSupported()

        // Every entity built here uses id 1, and loadAppsConfiguration takes no key, so the cache
        // is treated as a single configuration row.
        val appsConfigurationEntity = AppsConfigurationEntity(
            id = 1,
            defaultText = getAppsResponse.defaultText,
            defaultImageUrl = getAppsResponse.defaultImageUrl,
            customizedText = getAppsResponse.customizedText,
            customizedBackgroundImageUrl = getAppsResponse.customizedBackgroundImageUrl,
            customizedIconUrl = getAppsResponse.customizedIconUrl,
            actionItemList = supportedAppsList,
            updatedAt = getAppsResponse.updatedAt.seconds,
        )

        // The cached row is read before anything is written, so each comparison below is against
        // the previous sync's data.
        val cachedAppsConfiguration = cacheAppsConfigurationDataSource.loadAppsConfiguration()

        if (cachedAppsConfiguration == null) {
            // On the first store, a positive timestamp sets the customized flag; for example, an
            // updatedAt of 0 stores the row but leaves the flag unset, so getModel reads false.
            if (appsConfigurationEntity.updatedAt > 0) {
                userPreferencesDataSource.preferences
                    .putBooleanAndApply("apps_settings_has_user_customized_app", true)
            }
            // New data, store and cache images
            cacheAppImages(appsConfigurationEntity)
            cacheAppsConfigurationDataSource.updateAppsConfiguration(appsConfigurationEntity)
        } else if (appsConfigurationEntity.updatedAt > cachedAppsConfiguration.updatedAt) {
            // New data, store and cache images
            cacheAppImages(appsConfigurationEntity)
            cacheAppsConfigurationDataSource.updateAppsConfiguration(appsConfigurationEntity)
        } else if (appsConfigurationEntity.updatedAt == cachedAppsConfiguration.updatedAt) {
            // New data is the same, just double check cached images
            cacheAppImages(cachedAppsConfiguration)
        } else {
            // New data is older than cache, something is wrong!
            appsDetailRetryUploadRepository.retrySyncAppsSettings(cachedAppsConfiguration.actionItemList, cachedAppsConfiguration.updatedAt)
        }
    }

    /**
     * Requests every image URL of the configuration, including those of the cached copy when
     * called from the equal-timestamp and Loading paths.
     */
    private fun cacheAppImages(appsConfigurationEntity: AppsConfigurationEntity) {
        val iconUrls = appsConfigurationEntity.actionItemList.map { it.iconUrl }
        val overlayUrls = appsConfigurationEntity.actionItemList.map { it.iconOverlayUrl }

        // Duplicates are not removed; with 3 action items this makes 3 icon + 3 overlay + 3
        // configuration URLs = 9 fetchAndCache calls.
        listOf(
            *iconUrls.toTypedArray(),
            *overlayUrls.toTypedArray(),
            appsConfigurationEntity.defaultImageUrl,
            appsConfigurationEntity.customizedBackgroundImageUrl,
            appsConfigurationEntity.customizedIconUrl,
        )
            .forEach { imageURL ->
                cacheImageRepository.fetchAndCache(imageURL)
            }
    }

    /**
     * Builds the model only from cached data and preferences, making no network call, so it
     * reflects whatever the last successful sync stored.
     */
    suspend fun getModel(): AppsModel? {
        val configuration = cacheAppsConfigurationDataSource.loadAppsConfiguration()
        val viewMode = userPreferencesDataSource.getCollapsedViewType()
        // Defaults to false when the flag was never written or was removed by removeAll.
        val hasUserCustomizedApp = userPreferencesDataSource.preferences
            .getBoolean("apps_settings_has_user_customized_app", false)

        if (configuration != null) {
            val factory = appsModelFactory.collapsedAppsModelFactory
            val appsList = configuration.actionItemList
            return AppsModel(
                collapsedActionItems = when (viewMode) {
                    ViewMode.STANDARD -> factory.createActionItems(3, appsList, hasUserCustomizedApp)
                    ViewMode.FOCUSED -> factory.createActionItems(4, appsList, hasUserCustomizedApp)
                },
                tabActionItems = (1..8).mapNotNullTo(ArrayList()) { index ->
                    SecondaryActionItem.values().firstOrNull { it.itemIndex == index }?.let { secondaryActionItem ->
                        val layout = secondaryActionItem.toActionItemLayout()
                        // Use the configured app for this slot, or a default item when none is set
                        ItemFinder.findById(index, appsList)?.toActionItem(layout)
                            ?: appsModelFactory.emptyActionItemFactory.createAppSettingsItem(layout, index)
                    }
                },
                footerItem = HomeItem2.AppsContentFooterItem(
                    configuration.defaultText,
                    configuration.defaultImageUrl,
                    configuration.customizedText,
                    configuration.customizedBackgroundImageUrl,
                    configuration.customizedIconUrl,
                ),
                appsSettingsButton = HomeItem2.AppsContentSeparatorItem,
                hasUserCustomizedApps = hasUserCustomizedApp,
            )
        }

        // Reached when nothing is cached, such as before the first successful sync or after
        // removeAll.
        return null
    }

    /**
     * Deletes what this repository stores: the cached apps configuration and the user-customized flag.
     */
    suspend fun removeAll() {
        cacheAppsConfigurationDataSource.clearTokenData()
        // The key must match the one written in updateAppsConfiguration and read in getModel;
        // apply() commits the removal without waiting for the write.
        userPreferencesDataSource.preferences.edit().remove("apps_settings_has_user_customized_app").apply()
    }

    suspend fun syncAppsConfiguration() {
        // Success stores the response, Failure surfaces as a SyncException carrying the failure
        // reason, and Loading leaves the cached data as is.
        when (val result = fetchSessionWhen(remoteAppsConfigurationDataSource, throttleStrategy)) {
            is Result.Success -> updateAppsConfiguration(result.value as GetAppsResponse)
            is Result.Failure -> throw SyncException(result.failureReason)
            is Result.Loading -> {
                    // With no fresh response, only the images of an existing cached row are
                    // re-requested; an empty cache does nothing.
                    val cachedAppsConfiguration =
                        cacheAppsConfigurationDataSource.loadAppsConfiguration()
                    if (cachedAppsConfiguration != null) {
                        // Item found in cache
                        cacheAppImages(cachedAppsConfiguration)
                    }
            }
        }
    }
}
