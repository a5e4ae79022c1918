/*
 * Converts feed response containers into MinusOneFeedCard sections. toFeedSections hands each
 * container and its position to parseContainer, which looks at the first item to choose one of
 * three shapes: an article hero, a garretix hero, or a thumbnail row of articles and garretix.
 * Empty containers and unmatched shapes give null and are dropped. toGarretixItem builds garretix
 * entities for both the hero and the row paths.
 */
package feed.mapping

import app.feed.entity.MinusOneArticleEntity
import app.feed.entity.MinusOneFeedCard
import app.feed.entity.MinusOneFeedCardEntity
import app.feed.entity.SectionType
import app.feed.entity.MinusOneGarretixEntity
import app.feed.entity.GarretixPublisherEntity
import com.lanvora.contentapp.proto.FeedItem
import com.lanvora.contentapp.proto.GetMinusOneFeedResponse

/**
 * Publisher icon entries are numbered by their position in articleInfosList; for example, three
 * infos give indexes 0, 1 and 2. The id, card id and order come from the caller, while the title
 * and images are copied from the proto.
 */
fun toGarretixItem(
    garretix: FeedItem.Garretix,
    garretixId: String,
    thumbnailId: String,
    order: Int
): MinusOneGarretixEntity =
    MinusOneGarretixEntity(
        id = garretixId,
        title = garretix.title,
        publisherIconUrls = garretix.articleInfosList.mapIndexed { index, articleInfo ->
            GarretixPublisherEntity(
                index = index,
                iconUrl = articleInfo.publisher.imageUrl
            )
        },
        imageUrl = garretix.primaryImageUrl,
        index = order,
        cardId = thumbnailId
    )

/**
 * The index is the position in the full input list, counted before nulls are dropped. If container
 * 1 is skipped, the result holds sections with indexes 0 and 2.
 */
fun List<GetMinusOneFeedResponse.Container>.toFeedSections(): List<MinusOneFeedCard> =
    mapIndexedNotNull { index, container ->
        parseContainer(container, index)
    }

private fun parseContainer(container: GetMinusOneFeedResponse.Container, index: Int): MinusOneFeedCard? {
    // An empty container yields null, so it produces no section.
    val firstItem = container.itemsList.firstOrNull() ?: return null

    // HERO SECTION
    if (firstItem.itemCase == FeedItem.ItemCase.ARTICLE_ITEM &&
        (firstItem.articleItem?.layoutId == FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_HERO ||
                firstItem.articleItem?.layoutId == FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_INFEED_HERO)
    ) {
        // Only the first item is mapped here; any further items in a hero container are ignored.
        // The item id serves as section entity id, article id and card id.
        val articleItem = firstItem.articleItem
        val contentId = firstItem.id

        val section = MinusOneFeedCardEntity(
            entityId = contentId,
            index = index,
            type = SectionType.HEADER,
        )

        // The index is 0 because a hero holds exactly one article.
        val article = MinusOneArticleEntity(
            index = 0,
            id = contentId,
            title = articleItem.details.title,
            publisherName = articleItem.details.publisher.name,
            publisherIconUrl = articleItem.details.publisher.imageUrl,
            articleUrl = articleItem.details.itemUrl,
            imageUrl = articleItem.details.imageUrl,
            cardId = contentId
        )

        return MinusOneFeedCard(
            groupItem = section,
            articles = listOf(article)
        )
    }

    // GARRETIX HERO SECTION
    if (firstItem.itemCase == FeedItem.ItemCase.GARRETIX &&
        firstItem.garretix?.layout == FeedItem.Garretix.LayoutType.LAYOUT_TYPE_HERO
    ) {
        // A garretix hero uses its own id as thumbnail id, unlike row items, which take the
        // section id.
        val garretixItem = firstItem.garretix
        val contentId = firstItem.id

        // The order is 0 because the hero section holds only this garretix.
        val garretix = toGarretixItem(
            garretix = garretixItem,
            garretixId = contentId,
            thumbnailId = contentId,
            order = 0
        )

        val section = MinusOneFeedCardEntity(
            entityId = contentId,
            index = index,
            type = SectionType.HEADER,
        )

        return MinusOneFeedCard(
            groupItem = section,
            smarticles = listOf(garretix)
        )
    }

    // ROW OF CONTENT
    val isThumbnail = (firstItem.itemCase == FeedItem.ItemCase.GARRETIX &&
            firstItem.garretix?.layout == FeedItem.Garretix.LayoutType.LAYOUT_TYPE_THUMBNAIL) ||
            (firstItem.itemCase == FeedItem.ItemCase.ARTICLE_ITEM &&
                    firstItem.articleItem.layoutId == FeedItem.ArticleItem.LayoutType.LAYOUT_TYPE_THUMBNAIL)

    // The row shape is chosen by the first item alone. Later items are mapped by their item case
    // only, whatever their layout.
    if (isThumbnail) {
        // The section id is the hash of the comma-joined item ids; for example, ids a and b join
        // to "a, b". The same id list always gives the same id, but the decimal hash may be
        // negative and different lists can collide.
        val sectionId = container.itemsList.mapNotNull { it.id }.joinToString().hashCode().toString()

        val section = MinusOneFeedCardEntity(
            entityId = sectionId,
            index = index,
            type = SectionType.GROUP,
        )

        // Positions keep the index within the whole container, so non-article items leave gaps;
        // e.g. article, garretix, article gives positions 0 and 2.
        val articles = container.itemsList.mapIndexedNotNull { itemIndex, itemContainer ->
            if (itemContainer.itemCase != FeedItem.ItemCase.ARTICLE_ITEM) return@mapIndexedNotNull null

            // Each article's card id is the shared section id, which ties it to this row.
            MinusOneArticleEntity(
                index = itemIndex,
                id = itemContainer.id,
                title = itemContainer.articleItem.details.title,
                publisherName = itemContainer.articleItem.details.publisher.name,
                publisherIconUrl = itemContainer.articleItem.details.publisher.imageUrl,
                articleUrl = itemContainer.articleItem.details.itemUrl,
                imageUrl = itemContainer.articleItem.details.imageUrl,
                cardId = sectionId
            )
        }

        // Garretix order uses the same container-wide index, so it interleaves with article
        // positions.
        val smarticles = container.itemsList.mapIndexedNotNull { itemIndex, itemContainer ->
            if (itemContainer.itemCase == FeedItem.ItemCase.GARRETIX) {
                toGarretixItem(
                    garretix = itemContainer.garretix,
                    garretixId = itemContainer.id,
                    thumbnailId = sectionId,
                    order = itemIndex
                )
            } else null
        }

        return MinusOneFeedCard(
            groupItem = section,
            articles = articles,
            smarticles = smarticles
        )
    }
    // A first item that is neither a hero nor a thumbnail leaves the container without a section.
    return null
}
