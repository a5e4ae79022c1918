/*
 * Maps one page entry to a single feed model by checking its slots in a fixed order: content
 * group, sponsored group, chip group, single content item, then storyteller group. The first
 * non-null slot wins, and a page with none yields null. Content groups and single items are
 * delegated to ModuleMapper and ItemMapper, while sponsored, chip and storyteller groups are built
 * here from their entities. Gradient colour strings go through DelimitedSplitter and more buttons
 * through NavigationActionMapper.
 */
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
import app.chip.ChipGroupEntity.LayoutType as ChipGroupLayoutType
import app.feed.model.Identifiable
import app.sponsored.SponsoredGroupEntity.GroupLayoutType as TaboolaLayoutType
import storyteller.StorytellerGroupEntity.LayoutType as StorytellerLayoutType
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
    ): Identifiable? = when {
        page.contentGroup != null -> moduleMapper.mapModule(page.contentGroup)
        page.sponsoredGroup != null -> page.sponsoredGroup.let { taboolaGroup ->
            val taboolaEntity = taboolaGroup.entity
            // The sponsored group's three layouts map one-to-one onto LayoutMode, and that mode is
            // used both for mapToLayoutItems and for the group itself.
            val layoutMode = when (taboolaEntity.layoutType) {
                TaboolaLayoutType.LIST -> LayoutMode.LIST
                TaboolaLayoutType.CAROUSEL -> LayoutMode.CAROUSEL
                TaboolaLayoutType.GRID -> LayoutMode.GRID
            }
            // falls back to the first item's placement; without one the group is skipped
            val placement = taboolaEntity.lanvoraAdPlacement
                ?: taboolaGroup.items.firstOrNull()?.lanvoraAdPlacement
                ?: return@let null
            // The entity supplies the id, title, colours and placement, plus the items mapped with
            // the chosen layout. The index argument is left null and the list argument empty.
            TaboolaModularGroupItem(
                taboolaEntity.id,
                mapToLayoutItems(taboolaGroup.items, layoutMode, null),
                taboolaEntity.title,
                layoutMode,
                DelimitedSplitter.split(taboolaEntity.gradientColours),
                null,
                emptyList(),
                placement,
            )
        }
        // A chip group with no chips is dropped, but one whose chips all lack an action is still
        // returned with an empty chip list.
        page.chipGroup != null -> page.chipGroup.entity.let { chipGroupEntity ->
            if (page.chipGroup.items.isEmpty()) return@let null
            // CARD is the only layout mapped to itself, and every other chip layout type falls
            // back to PILL.
            val chipGroupLayoutType = when (chipGroupEntity.layoutType) {
                ChipGroupLayoutType.CARD -> ItemStyle.CARD
                else -> ItemStyle.PILL
            }
            ChipGroupItemModel(
                id = chipGroupEntity.id,
                index = null,
                title = chipGroupEntity.title,
                chips = page.chipGroup.items.mapIndexedNotNull { index, chip ->
                    val clickAction = when {
                        // webviewUrl takes precedence if both are set.
                        !chip.webviewUrl.isNullOrEmpty() -> WebviewUrl(url = chip.webviewUrl)
                        // A chip with neither a webview URL nor a category id gets no action and
                        // is skipped. Indices keep the chip's original position, so chips [url,
                        // none, category] get index 0 and 2.
                        !chip.categoryId.isNullOrEmpty() -> CategoryId(id = chip.categoryId)
                        else -> null
                    }
                    clickAction?.let { action ->
                        ChipModel(
                            id = chip.id,
                            backgroundUrl = chip.backgroundUrl.orEmpty(),
                            title = chip.title,
                            subtitle = chip.subtitle,
                            index = index,
                            clickAction = action,
                            clickTrackingUrls = chip.clickTrackerUrls,
                            impressionTrackingUrls = chip.impressionTrackerUrls,
                        )
                    }
                },
                layoutType = chipGroupLayoutType,
            )
        }
        // The "all" category is passed as null, while e.g. "sports" passes through unchanged. A
        // missing junction leaves the style null, which mapItem treats as THUMBNAIL.
        page.contentItem != null -> itemMapper.mapItem(
            itemWrapper = page.contentItem,
            index = null,
            layoutMode = null,
            categoryId = categoryId.takeIf { it != "all" },
            layoutType = page.contentItemJunction?.layoutItemType,
        )
        page.storytellerGroup != null -> page.storytellerGroup.entity.let {
            // CAROUSEL is the single layout branch listed, and it produces a carousel group with a
            // null index.
            when (it.layoutType) {
                StorytellerLayoutType.CAROUSEL -> {
                    StorytellerGroupModel(
                        id = it.id,
                        index = null,
                        title = it.title,
                        categoryId = it.categoryId,
                        collectionId = it.collectionId,
                        numberOfItems = it.numberOfItems,
                        showSubscriptionButton = it.showSubscriptionButton,
                        layoutType = LayoutMode.CAROUSEL,
                        gradientColors = DelimitedSplitter.split(it.gradientColours),
                        moreButton = NavigationActionMapper.mapNavigationAction(it.moreButton),
                    )
                }
            }
        }
        else -> null
    }
}
