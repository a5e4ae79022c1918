/*
 * Converts a list of ModularItem protos for one feed category into ModularItemEntityWrapper
 * records, one per item that maps successfully. The oneof case set on each item picks a branch.
 * That branch builds a content or group entity, turns the proto layout enum into the entity's own
 * enum and maps child items through mappers or SponsoredItemMapper. Every record built from one
 * item shares a parent id made from the item id and the feed category id. Items whose case is not
 * handled, and standalone content that the store mapper rejects, yield null and are left out of
 * the result.
 */
package app.feed.mapping

import app.chip.ChipActionEntity
import app.chip.ChipGroupEntity
import app.chip.ChipGroupEntityWrapper
import app.device.ClockProvider
import app.feed.modular.ContentGroupEntity
import app.feed.modular.ContentGroupEntityWrapper
import app.feed.modular.ModularItemEntity
import app.feed.modular.ModularItemEntityWrapper
import app.feed.modular.toMoreButtonEntity
import app.sponsored.SponsoredGroupEntity
import app.sponsored.SponsoredGroupEntityWrapper
import com.lanvora.contentapp.proto.ModularItem
import feed.sponsored.SponsoredItemMapper
import storyteller.StorytellerGroupEntity
import storyteller.StorytellerGroupEntityWrapper

class ModularItemMapper(
    internal val categoryRepository: ClockProvider,
    private val mappers: ModularItemMappers,
) {

    /**
     * Surviving items keep their input order, and an empty list in gives an empty list out.
     */
    fun toFeedItems(
        feedCategoryId: UUIDString,
        items: List<ModularItem>,
    ): List<ModularItemEntityWrapper> {
        // mapNotNull drops each item whose branch yields null, so the result can be shorter than
        // items.
        return items.mapNotNull {
            // For id "s1" and feed category "f9" the parent id is "s1-f9". It becomes the id of
            // the wrapper entity and of the group entity, and the parentId of sponsored items and
            // chips, which ties the children to this item.
            val parentId = scopeIdToCategory(scopeId = it.id, feedCategoryId = feedCategoryId)
            val modularItemEntity = ModularItemEntity(id = parentId, feedCategoryId = feedCategoryId)
            // Exactly one branch runs per item, chosen by which oneof field the proto has set.
            when (it.mainCase){
                ModularItem.MainCase.CONTENT_ITEM -> {
                    val contentItem = it.contentItem
                    // Standalone content has no enclosing group, so no layout type is passed.
                    // Group children below receive their group's layout instead.
                    val contentFeedItem = mappers.store.toFeedItem(
                        item = contentItem,
                        feedCategoryId = feedCategoryId,
                        layoutType = null
                    )
                    // A null from the store mapper removes the whole modular item, not just its
                    // content.
                    if (contentFeedItem == null) {
                        null
                    } else {
                        ModularItemEntityWrapper(
                            entity = modularItemEntity,
                            contentItem = contentFeedItem,

                        )
                    }
                }
                ModularItem.MainCase.CONTENT_GROUP -> {
                    val contentGroup = it.contentGroup
                    // Unspecified or unrecognized layout values fall back to LIST.
                    val layoutType = when(contentGroup.layoutType){
                        ModularItem.ContentGroup.LayoutType.LAYOUT_TYPE_LIST -> ContentGroupEntity.LayoutType2.LIST
                        ModularItem.ContentGroup.LayoutType.LAYOUT_TYPE_CAROUSEL -> ContentGroupEntity.LayoutType2.CAROUSEL
                        ModularItem.ContentGroup.LayoutType.LAYOUT_TYPE_GRID -> ContentGroupEntity.LayoutType2.GRID
                        else -> ContentGroupEntity.LayoutType2.LIST
                    }
                    // Title, category id and subscription flag are copied unchanged from the
                    // proto, and gradient colours default to an empty list.
                    val contentGroupEntity = ContentGroupEntity(
                        id = parentId,
                        layoutType = layoutType,
                        title = contentGroup.title,
                        categoryId = contentGroup.categoryId,
                        showSubscriptionButton = contentGroup.showSubscriptionButton,
                        gradientColours = contentGroup.gradientColorsList.orEmpty(),
                        moreButton = if (contentGroup.hasMoreButton()) {
                            // The more button is converted only when the proto reports it present;
                            // otherwise the entity stores null.
                            contentGroup.moreButton.toMoreButtonEntity()
                        } else {
                            null
                        }
                    )
                    // Child items go through mappers.itemSource.source with the group's layout,
                    // and any that map to null are omitted. Junctions start as an empty list.
                    ModularItemEntityWrapper(
                        entity = modularItemEntity, contentGroup = ContentGroupEntityWrapper(
                            entity = contentGroupEntity,
                            items = contentGroup.itemsList.mapNotNull { item ->
                                mappers.itemSource.source.toFeedItem(
                                    item = item,
                                    feedCategoryId = feedCategoryId,
                                    layoutType = layoutType
                                )
                            },
                            junctions = emptyList()
                        )
                    )
                }
                ModularItem.MainCase.SPONSORED_GROUP -> {
                    val group = it.sponsoredGroup
                    // Only carousel and grid are mapped explicitly; every other value, including
                    // unspecified, becomes LIST.
                    val layoutType = when(group.layoutType){
                        ModularItem.SponsoredGroup.LayoutType.LAYOUT_TYPE_CAROUSEL ->
                            SponsoredGroupEntity.GroupLayoutType.CAROUSEL
                        ModularItem.SponsoredGroup.LayoutType.LAYOUT_TYPE_GRID ->
                            SponsoredGroupEntity.GroupLayoutType.GRID
                        else -> SponsoredGroupEntity.GroupLayoutType.LIST
                    }
                    // A missing title becomes an empty string, and the ad placement is passed
                    // through unchanged.
                    val sponsoredGroupEntity = SponsoredGroupEntity(
                        id = parentId,
                        layoutType = layoutType,
                        title = group.title.orEmpty(),
                        gradientColours = group.gradientColorsList.orEmpty(),
                        lanvoraAdPlacement = group.lanvoraAdPlacement,
                    )
                    ModularItemEntityWrapper(
                        entity = modularItemEntity,
                        sponsoredGroup = SponsoredGroupEntityWrapper(
                            entity = sponsoredGroupEntity,
                            items = group.itemsList.mapNotNull {
                                val sponsoredItem = it.item
                                // Entries without an item are dropped rather than mapped.
                                if(sponsoredItem != null){
                                    // Each sponsored entry keeps its own id, paired with the
                                    // shared parentId, and recency is left null.
                                    SponsoredItemMapper.mapSponsoredItem(
                                        sponsoredItemProto = sponsoredItem,
                                        id = it.id,
                                        parentId = parentId,
                                        recency = null
                                    )
                                }else{
                                    null
                                }
                            }
                        )
                    )
                }
                ModularItem.MainCase.CHIP_GROUP -> {
                    val chipGroup = it.chipGroup
                    // Any layout other than CARD, including unspecified, becomes PILL.
                    val layoutType = when(chipGroup.layout){
                        ModularItem.ChipGroup.LayoutType.LAYOUT_TYPE_CARD -> ChipGroupEntity.LayoutType.CARD
                        else -> ChipGroupEntity.LayoutType.PILL
                    }
                    val chipGroupEntity = ChipGroupEntity(
                        id = parentId,
                        title = chipGroup.title.orEmpty(),
                        layoutType = layoutType
                    )
                    ModularItemEntityWrapper(
                        entity = modularItemEntity,
                        chipGroup = ChipGroupEntityWrapper(
                            entity = chipGroupEntity,
                            items = chipGroup.itemsList.mapNotNull { chip ->
                                val action = chip.clickAction
                                // A chip is kept only if it leads somewhere, meaning it has a
                                // non-empty webview URL or a non-empty category id. A chip with
                                // both empty is dropped, while one with only a category id is
                                // kept.
                                val hasAction = !action.webviewUrl.isNullOrEmpty() || !action.categoryId.isNullOrEmpty()
                                if (hasAction) {
                                    // Title and subtitle default to empty strings and the tracker
                                    // URL lists to empty lists. The background URL and action
                                    // fields are copied as they are.
                                    ChipActionEntity(
                                        id = chip.id,
                                        parentId = parentId,
                                        backgroundUrl = chip.backgroundUrl,
                                        title = chip.title.orEmpty(),
                                        subtitle = chip.subtitle.orEmpty(),
                                        webviewUrl = action.webviewUrl,
                                        categoryId = action.categoryId,
                                        clickTrackerUrls = chip.clickTrackerUrlsList.orEmpty(),
                                        impressionTrackerUrls = chip.impressionTrackerUrlsList.orEmpty()
                                    )
                                } else {
                                    null
                                }
                            }
                        )
                    )
                }
                ModularItem.MainCase.STORYTELLER_GROUP -> {
                    val stGroup = it.storytellerGroup
                    // The when lists every enum value instead of using else, so it stays
                    // exhaustive; all three map to CAROUSEL.
                    val layoutType = when(stGroup.layoutType){
                        ModularItem.StorytellerGroup.LayoutType.LAYOUT_TYPE_CAROUSEL -> StorytellerGroupEntity.LayoutType.CAROUSEL
                        ModularItem.StorytellerGroup.LayoutType.LAYOUT_TYPE_UNSPECIFIED -> StorytellerGroupEntity.LayoutType.CAROUSEL
                        ModularItem.StorytellerGroup.LayoutType.UNRECOGNIZED -> StorytellerGroupEntity.LayoutType.CAROUSEL
                    }
                    // numberOfItems and collectionId pass straight through, and the more button
                    // uses the same presence check as content groups.
                    val stGroupEntity = StorytellerGroupEntity(
                        id = parentId,
                        numberOfItems = stGroup.numberOfItems,
                        layoutType = layoutType,
                        title = stGroup.title,
                        categoryId = stGroup.categoryId,
                        collectionId = stGroup.collectionId,
                        showSubscriptionButton = stGroup.showSubscriptionButton,
                        gradientColours = stGroup.gradientColorsList.orEmpty(),
                        moreButton = if (stGroup.hasMoreButton()) {
                            stGroup.moreButton.toMoreButtonEntity()
                        } else {
                            null
                        }
                    )
                    // Unlike the other groups, no child items are attached; the wrapper holds only
                    // the group entity.
                    ModularItemEntityWrapper(
                        entity = modularItemEntity,
                        storytellerGroup = StorytellerGroupEntityWrapper(
                            entity = stGroupEntity
                        )
                    )
                }
                else -> {
                    // Any other case, including an unset oneof, yields null and the item is
                    // skipped.
                    null
                }
            }
        }
    }
}
