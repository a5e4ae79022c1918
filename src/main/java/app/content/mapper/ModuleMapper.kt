/*
 * Converts a stored content group into a ContentGroupModel. It maps the group's layout type to a
 * LayoutMode and maps its items through ItemMapper with the group's category. It also splits the
 * gradient colours and maps the more button, and a group whose items all fail to map becomes null.
 */
package app.content.mapper

import app.feed.model.ContentGroupModel
import app.feed.model.LayoutMode
import app.feed.modular.ContentGroupEntityWrapper
import app.feed.modular.ContentGroupEntity.LayoutType2 as GroupLayoutType
import util.DelimitedSplitter

class ModuleMapper(
    private val itemMapper: ItemMapper,
    delimitedSplitter: DelimitedSplitter,
    navigationActionMapper: NavigationActionMapper,
) {
    suspend fun mapModule(
        module: ContentGroupEntityWrapper?,
    ) : ContentGroupModel? {
        val moduleEntity = module?.entity ?: return null
        val layoutMode = when (moduleEntity.layoutType) {
            GroupLayoutType.LIST -> LayoutMode.LIST
            GroupLayoutType.CAROUSEL -> LayoutMode.CAROUSEL
            GroupLayoutType.GRID -> LayoutMode.GRID
        }
        val items = itemMapper.mapItems(
            items = module.items,
            junctions = module.junctions,
            layoutMode = layoutMode,
            categoryId = moduleEntity.categoryId,
        )
        // An empty result, whether from no items or from every item mapping to null, drops the
        // module, so this mapper never returns a group with no items.
        if (items.isEmpty()) return null
        return ContentGroupModel(
            id = moduleEntity.id,
            index = null,
            items = items,
            title = moduleEntity.title,
            categoryId = moduleEntity.categoryId,
            showSubscriptionButton = moduleEntity.showSubscriptionButton,
            layoutType = layoutMode,
            gradientColors = DelimitedSplitter.split(moduleEntity.gradientColours),
            moreButton = NavigationActionMapper.mapNavigationAction(moduleEntity.moreButton),
        )
    }
}
