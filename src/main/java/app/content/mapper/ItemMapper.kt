/*
 * Turns stored content item wrappers into feed models. mapItems pairs each wrapper with its card
 * style from the junction list and calls mapItem. mapItem picks one model type from the first
 * variant present on the wrapper, reuses the entity's tracker URLs and maps the card style to an
 * image size. Ad variants are handed to the injected loader together with the layout mode and
 * category.
 */
package app.content.mapper

import ads.mediation.request.MediationAdLoader
import app.analytics.video.VideoTracker
import app.content.CardImageStyle
import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity
import app.feed.model.ArticleFeedItemModel
import app.feed.model.Identifiable
import app.feed.model.ImageSize
import app.feed.model.LayoutMode
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.onboarding.SuspendUtils
import feed.FeedItemUpdater

class ItemMapper(
    feedItemUpdater: FeedItemUpdater,
    coroutineUtils: SuspendUtils,
    private val contentCardMapper : MediationAdLoader,
    videoTracker: VideoTracker,
) {
    suspend fun mapItems(
        items: List<ContentItemEntityWrapper>,
        junctions: List<ContentItemGroupJunctionEntity>,
        layoutMode: LayoutMode,
        categoryId: String,
    ) : List<Identifiable> {
        // Indices come from the input list before nulls are dropped, so [garretix, empty wrapper,
        // article] yields models with index 0 and 2. The junction lookup scans the whole list for
        // each item and takes the first match by entity id.
        return items.mapIndexedNotNull { index, itemWrapper ->
            val layoutType = junctions.firstOrNull {
                it.contentItemId == itemWrapper.entity.id
            }?.layoutItemType

            mapItem(itemWrapper, index, layoutMode, categoryId, layoutType)
        }
    }

    suspend fun mapItem(
        itemWrapper: ContentItemEntityWrapper?,
        index: Int?,
        layoutMode: LayoutMode?,
        categoryId: String?,
        layoutType: CardImageStyle?,
    ) : Identifiable? {
        // A null wrapper, or one without an entity, yields null, and mapItems drops that entry.
        val item = itemWrapper?.entity ?: return null
        // A missing junction or style means THUMBNAIL. Of the four variants, only the garretix and
        // article models receive the resulting size.
        val imageStyle = when (layoutType ?: CardImageStyle.THUMBNAIL) {
            CardImageStyle.HERO -> ImageSize.HERO
            CardImageStyle.THUMBNAIL -> ImageSize.THUMBNAIL
        }

        // These lists come from the shared entity rather than the variant, so the garretix,
        // article and vertical video models all get the entity's tracker URLs.
        val impressionTrackerUrls = item.impressionTrackerUrls
        val clickTrackerUrls = item.clickTrackerUrls

        // Only the first non-null variant is used, checked in the order garretix, article,
        // frontend ad, vertical video; a wrapper with none maps to null.
        itemWrapper.garretix?.let { garretix ->
            return GarretixFeedItemModel(
                garretix.entity.id,
                index,
                clickTrackerUrls,
                impressionTrackerUrls,
                garretix.entity.title,
                garretix.entity.imageUrl,
                garretix.entity.categoryName,
                garretix.articlesInfo.map { it.publisherImageUrl },
                imageStyle,
            )
        }
        itemWrapper.article?.let {
            return ArticleFeedItemModel(
                it.id,
                index,
                it.title,
                it.publisher,
                it.categoryName,
                it.source,
                it.itemUrl,
                it.publisherImageUrl,
                it.imageUrl,
                imageStyle,
                clickTrackerUrls,
                impressionTrackerUrls,
            )
        }
        itemWrapper.frontendAd?.let {
            // Only this branch uses layoutMode and categoryId, which PageMapper passes as null or
            // as a filtered category for single items.
            return contentCardMapper.loadAd(it, layoutMode, categoryId)
        }
        itemWrapper.verticalVideo?.let {
            return VerticalVideoFeedItemModel(
                it.id,
                index,
                it.source,
                it.imageUrl,
                it.title,
                it.itemUrl,
                it.publisher,
                it.categoryName,
                clickTrackerUrls,
                impressionTrackerUrls,
            )
        }
        return null
    }
}
