package app.content.mapper

import app.feed.ads.TaboolaModularGroupItem
import app.feed.chip.CategoryId
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ChipGroupItemModel
import app.feed.model.ItemStyle
import app.feed.model.LayoutMode
import app.feed.model.StorytellerGroupModel
import app.feed.modular.ModularItemEntityWrapper
import chips.ChipGroupLayoutType
import storyteller.StorytellerLayoutType
import taboola.TaboolaLayoutType
import util.DelimitedSplitter

class PageMapper(
    private val itemMapper: ItemMapper,
    private val moduleMapper: ModuleMapper,
    taboolaGroupMapper: TaboolaGroupMapper,
    chipGroupMapper: ChipGroupMapper,
    storytellerGroupMapper: StorytellerGroupMapper,
) {
    suspend fun mapPage(
        page: ModularItemEntityWrapper,
        categoryId: String?,
    ) = when {
        // Only the first non-null section is mapped, checked in this order; a page with none of
        // them maps to null.
        page.module != null -> moduleMapper.mapModule(page.module)
        page.taboolaGroup != null -> page.taboolaGroup.let { taboolaGroup ->
            val taboolaEntity = taboolaGroup.entity
            val layoutMode = when (taboolaEntity.layoutType) {
                TaboolaLayoutType.LIST -> LayoutMode.LIST
                TaboolaLayoutType.CAROUSEL -> LayoutMode.CAROUSEL
                TaboolaLayoutType.GRID -> LayoutMode.GRID
            }
            // falls back to the first item's placement; without one the group is skipped
            val placement = taboolaEntity.placement
                ?: taboolaGroup.items.firstOrNull()?.placement
                ?: return@let null
            TaboolaModularGroupItem(
                taboolaEntity.id,
                TaboolaItemMapper.mapItems(taboolaGroup.items, layoutMode, null),
                taboolaEntity.title,
                layoutMode,
                DelimitedSplitter.split(taboolaEntity.gradientColours),
                null,
                emptyList(),
                placement,
            )
        }
        page.chipGroup != null -> page.chipGroup.entity.let { chipGroupEntity ->
            if (page.chipGroup.items.isEmpty()) return@let null
            val chipGroupLayoutType = when (chipGroupEntity.layoutType) {
                // Every layout type other than CARD becomes a pill.
                ChipGroupLayoutType.CARD -> ItemStyle.CARD
                else -> ItemStyle.PILL
            }
            ChipGroupItemModel(
                id = chipGroupEntity.id,
                groupId = null,
                title = chipGroupEntity.title,
                chips = page.chipGroup.items.mapIndexedNotNull { index, chip ->
                    val clickAction = when {
                        // webviewUrl takes precedence if both are set.
                        !chip.webviewUrl.isNullOrEmpty() -> WebviewUrl(url = chip.webviewUrl)
                        // A chip with neither a webview URL nor a category id has no click action
                        // and is dropped, but position still uses its index in the original list.
                        !chip.categoryId.isNullOrEmpty() -> CategoryId(categoryId = chip.categoryId)
                        else -> null
                    }
                    clickAction?.let { action ->
                        ChipModel(
                            id = chip.id,
                            backgroundUrl = chip.backgroundUrl.orEmpty(),
                            title = chip.title,
                            subtitle = chip.subtitle,
                            position = index,
                            clickAction = action,
                            clickTrackerUrls = chip.clickTrackerUrls,
                            impressionTrackerUrls = chip.impressionTrackerUrls,
                        )
                    }
                },
                layoutType = chipGroupLayoutType,
            )
        }
        // A standalone item has no index or layout mode, and the "all" category is passed on as
        // null.
        page.item != null -> itemMapper.mapItem(
            itemWrapper = page.item,
            index = null,
            layoutMode = null,
            categoryId = categoryId.takeIf { it != "all" },
            layoutType = page.itemJunction?.layoutItemType,
        )
        page.storytellerGroup != null -> page.storytellerGroup.entity.let {
            // Only the carousel layout produces a model here.
            when (it.layoutType) {
                StorytellerLayoutType.CAROUSEL -> {
                    StorytellerGroupModel(
                        id = it.groupId,
                        groupId = null,
                        title = it.title,
                        categoryId = it.categoryId,
                        collectionId = it.collectionId,
                        numberOfItems = it.numberOfItems,
                        isSubscriptionButtonEnabled = it.showSubscriptionButton,
                        layoutType = LayoutMode.CAROUSEL,
                        gradientColours = DelimitedSplitter.split(it.gradientColours),
                        moreButton = NavigationActionMapper.map(it.moreButton),
                    )
                }
            }
        }
        else -> null
    }
}
