/*
 * Builds the toolbar's item list from two caches. The notification configuration supplies the
 * search bar's icon and label, and the apps configuration fills slot ids 1 to 8. Each id becomes
 * an app entry if one matches, or an empty placeholder if not. A hidden search bar is then
 * inserted, so the result always holds nine items.
 */
package app.config.repository

import app.factory.ItemFinder
import app.mapping2.toPage
import app.model2.ToolbarItem
import app.state.holder.CacheNotificationConfigDataSource
import java.util.UUID

class AppsConfigurationLoader(
    private val appsConfigurationRepository: AppsSettingsRepository,
    private val cacheNotificationConfigurationDataSource: CacheNotificationConfigDataSource
) {
    suspend fun loadConfiguration(): List<ToolbarItem> {
        val defaultSearchConfig = cacheNotificationConfigurationDataSource.loadNotificationConfiguration()
        val searchBarIcon = defaultSearchConfig?.searchBar?.iconUrl
        val searchText = defaultSearchConfig?.standardView?.searchText
        // The id is a fresh random UUID on every load, so the search bar's id is never stable
        // between calls.
        val searchBarItem = ToolbarItem.ToolbarSearchBar(
            id = UUID.randomUUID().toString(),
            selectedItemID = null,
            iconUrl = searchBarIcon,
            isVisible = false,
            label = searchText
        )

        val appsConfiguration = appsConfigurationRepository.cacheAppsConfigurationDataSource.loadAppsConfiguration()
        // A missing configuration or action list falls back to an empty list, which turns all
        // eight slots into EmptySlot entries.
        val appSetting = appsConfiguration?.actionItemList?: emptyList()

        val dynamicSlots = (1..8).map { id ->
            val action = ItemFinder.findById(id, appSetting)
            if(action != null){
                // A found action keeps its own id, so app entries have stable ids while empty
                // slots get new random ones each call.
                ToolbarItem.ToolbarApp(
                    actionItem = action.toPage(),
                    id = action.id,
                    selectedItemID = null,
                    isVisible = true
                )
            } else {
                ToolbarItem.EmptySlot(UUID.randomUUID().toString(), true, null, false)
            }
        }

        val mergedList = dynamicSlots.toMutableList()

        // the search bar always takes the second position
        mergedList.add(1,searchBarItem)
        // Example: nine items, with slot 1 at index 0, the search bar at index 1, and slots 2 to 8
        // at indexes 2 to 8.
        return mergedList

    }
}
