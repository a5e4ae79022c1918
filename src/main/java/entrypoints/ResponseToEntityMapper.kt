/*
 * Converts the network response into the entity graph that the repository's inserter saves. It
 * produces one configuration entity plus one item entity per response item, and translates
 * protocol entry-point types into Placement values.
 */
package entrypoints

import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType
import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.EntryPointsConfigurationWithItems
import entrypoint.Placement

fun GetEntryPointsConfigurationResponse.asEntity(): EntryPointsConfigurationWithItems {
    // The id is fixed at 1, so every response produces the same configuration id, and all items
    // are linked to it.
    val configuration = EntryPointsConfigurationEntity(
        id = 1,
        title = this.title,
        description = this.description,
    )
    return EntryPointsConfigurationWithItems(
        configuration = configuration,
        entryPointItems = this.entryPointItemsList.map {
            EntryPointItemEntity(
                id = it.id,
                entryPointConfigurationId = configuration.id.toLong(),
                entryPointType = when (it.type) {
                    // Any type value not listed here falls to Placement.UNSPECIFIED through else,
                    // so an unknown type never fails the mapping.
                    EntryPointType.ENTRY_POINT_TYPE_NOTIFICATION_SDK -> Placement.NOTIFICATION_SDK
                    EntryPointType.ENTRY_POINT_TYPE_HOME_MINUS_ONE -> Placement.HOME_MINUS_ONE
                    EntryPointType.ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET -> Placement.LOCKSCREEN_WIDGET
                    EntryPointType.ENTRY_POINT_TYPE_BRIEFING -> Placement.BRIEFINGS
                    else -> Placement.UNSPECIFIED
                },
                title = it.title,
                description = it.description,
                imageUrl = it.imageUrl,
                isSelectedRemote = it.defaultSelection,
            )
        },
    )
}
