/*
 * Turns the user's edited toolbar list into a stored apps configuration. Search bar entries are
 * dropped, each remaining app becomes an action item, and the toolbar factory merges that list
 * into the cached configuration. The merged configuration's images are then fetched into the image
 * cache, and the configuration is saved along with a flag recording that the user customized it.
 * After that the list is uploaded and the session handle is released. If no configuration is
 * cached, nothing after the merge happens.
 */
package app.config.repository

import app.clips.factory.putBooleanAndApply
import app.device2.SessionHandle
import app.entity.ActionItemEntity
import app.entity.AppsConfigurationEntity
import app.factory.ToolbarFactory
import app.imagecache.CachedImageLoader
import app.model2.ToolbarItem
import app.model2.ToolbarItem.ToolbarApp
import app.model2.ToolbarItem.ToolbarSearchBar
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import cache.network.CacheNetworkResultRepository

/** Settings Shortcuts */
class AppsSettingsRepository internal constructor(
    private val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    val cacheAppsConfigurationDataSource: CacheAppsConfigurationDataSource,
    private val notificationUtil: SessionHandle,
    private val cacheImageRepository: CachedImageLoader,
    private val appsConfigurationUpdateFactory: ToolbarFactory,
    private val appsSettingsUploadRepository: AppsSettingsUploadRepository,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    suspend fun buildAppsConfigurationWithList(
        actionItemList: List<ActionItemEntity>
    ): AppsConfigurationEntity? {
        /* Returns null when no apps configuration is cached */
        val currentConfig = cacheAppsConfigurationDataSource.loadAppsConfiguration() ?: return null
        // The factory call sits inside with, so it resolves against the factory as receiver.
        return with(appsConfigurationUpdateFactory) {
            getOrCreateUpdatedAppsConfiguration(currentConfig, actionItemList)
        }
    }

    /**
     * Saves the configuration first, then sets the customized flag in the user preferences with
     * the preferences as receiver.
     */
    suspend fun markUserCustomizedApp(config: AppsConfigurationEntity) {
        cacheAppsConfigurationDataSource.updateAppsConfiguration(config)
        /* Tracks user modifications to app settings */
        with(cacheUserPreferencesDataSource.preferences) {
            putBooleanAndApply(
                key = "apps_settings_has_user_customized_app",
                value = true,
            )
        }
    }

    suspend fun applyAppsSettingsUpdate(appsSettingsState: List<ToolbarItem>) {
        // Indices are assigned after the search bar is removed but before nulls are dropped, so a
        // non-app entry still uses up a position: for [AppA, OtherItem, AppB] the items get
        // indices 1 and 3.
        appsSettingsState.let { allApps ->
            allApps.filter { it !is ToolbarSearchBar }
                .mapIndexed { ind, app ->
                    if (app is ToolbarApp) {
                        /** NOTE: index starts at 1 */
                        ActionItemEntity(
                            index = ind + 1,
                            id = app.getId(),
                            iconUrl = app.actionItem.iconUrl,
                            iconOverlayUrl = app.actionItem.iconOverlayUrl,
                            label = app.actionItem.label,
                            param = app.actionItem.param,
                            actionTarget = app.actionItem.actionTarget,
                            appPackageName = app.actionItem.appPackageName,
                            isFixed = app.actionItem.isFixed,
                            showOnLockScreen = app.actionItem.showOnLockScreen,
                        )
                    } else null
                }
                .filterNotNull()
        }.let { shortcutsList -> buildAppsConfigurationWithList(shortcutsList) }?.let { appsConfig ->
            fun AppsConfigurationEntity.getImageUrlsToCache() =
                actionItemList.map(ActionItemEntity::iconUrl) +
                    actionItemList.map(ActionItemEntity::iconOverlayUrl) +
                    listOf(
                        appsConfig.defaultImageUrl,
                        appsConfig.customizedBackgroundImageUrl,
                        appsConfig.customizedIconUrl,
                    )

            // Null URLs among the icons, the overlays and the three configuration images are
            // skipped. Each remaining URL, duplicates included, is passed to the image loader.
            fun cacheImages() {
                appsConfig.getImageUrlsToCache().mapNotNull { it }.forEach { url ->
                    cacheImageRepository.fetchAndCache(imageUrl = url)
                }
            }

            cacheImages()
            markUserCustomizedApp(appsConfig)

            // The merged configuration's updatedAt is sent as the processed-at time, in seconds.
            appsSettingsUploadRepository.uploadAppsSettings(
                shortcutList = appsConfig.actionItemList,
                updatedAtUnixTime = appsConfig.updatedAt,
            )
            // On a Failure result the upload only logs, so the release still runs.
            notificationUtil.release()
        }
    }
}
