/*
 * Turns a notification configuration into web locations: action items whose param starts with http
 * become non-search-bar entries, and the search bar entry is appended last.
 */
package obvonor

import app.entity.NotificationConfigurationEntity
import obvonor.model.WebLocation

class ObvoNorMapper {
    fun toObvoNor(notificationConfigurationEntity: NotificationConfigurationEntity): List<WebLocation> =
        notificationConfigurationEntity.actionItemList
            .filter { with(it.param) { startsWith("http") || startsWith("https") } }
            .map { WebLocation(
                url = it.param.removeSuffix("/"),
                label = it.label,
                isSearchBar = false
            )} +
                with(notificationConfigurationEntity.searchBar) {
                    // This entry is always added, so the list has at least one element even when
                    // no action item passes the filter.
                    WebLocation(
                        url = this.deepLink.removeSuffix("/"),
                        label = this.textDescription,
                        isSearchBar = true
                    )
                }
}
