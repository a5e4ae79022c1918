package feed.mapping

import app.feed.entity.GarretixPublisherEntity
import app.feed.entity.MinusOneArticleEntity
import app.feed.entity.MinusOneFeedCard
import app.feed.entity.MinusOneFeedCardEntity
import app.feed.entity.MinusOneGarretixEntity
import app.feed.entity.SectionType
import com.lanvora.contentapp.proto.FeedItem
import com.lanvora.contentapp.proto.FeedItem.ArticleItem.LayoutType as ArticleLayout
import com.lanvora.contentapp.proto.FeedItem.Garretix.LayoutType as GarretixLayout
import com.lanvora.contentapp.proto.GetMinusOneFeedResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The minus-one feed response turned into the sections the feed screen lists. */
class FeedMapperTest {

    private fun article(id: String, layout: ArticleLayout) = FeedItem.newBuilder().setId(id).setArticleItem(
        FeedItem.ArticleItem.newBuilder().setLayoutId(layout).setDetails(
            FeedItem.ArticleItem.ArticleDetails.newBuilder().setTitle("T-$id").setItemUrl("https://x/$id")
                .setImageUrl("img-$id")
                .setPublisher(FeedItem.ArticleItem.ArticleDetails.Publisher.newBuilder().setName("P").setImageUrl("icon"))
        )
    ).build()

    private fun garretix(id: String, layout: GarretixLayout) = FeedItem.newBuilder().setId(id).setGarretix(
        FeedItem.Garretix.newBuilder().setLayout(layout).setTitle("G-$id").setPrimaryImageUrl("gimg-$id")
            .addArticleInfos(FeedItem.Garretix.ArticleInfo.getDefaultInstance())
            .addArticleInfos(FeedItem.Garretix.ArticleInfo.getDefaultInstance())
    ).build()

    private fun container(vararg items: FeedItem) =
        GetMinusOneFeedResponse.Container.newBuilder().addAllItems(items.toList()).build()

    private fun articleEntity(index: Int, id: String, cardId: String) =
        MinusOneArticleEntity(index, id, "T-$id", "P", "icon", "https://x/$id", "img-$id", cardId)

    @Test
    fun heroArticleBecomesAHeaderSectionWithThatArticle() {
        val sections = listOf(container(article("h1", ArticleLayout.LAYOUT_TYPE_HERO))).toFeedSections()

        assertEquals(
            listOf(MinusOneFeedCard(MinusOneFeedCardEntity("h1", 0, SectionType.HEADER), listOf(articleEntity(0, "h1", "h1")))),
            sections,
        )
    }

    @Test
    fun thumbnailRowKeepsContainerPositionsAndAnIdFromItsItemIds() {
        val row = listOf(
            container(
                article("a1", ArticleLayout.LAYOUT_TYPE_THUMBNAIL),
                garretix("g1", GarretixLayout.LAYOUT_TYPE_THUMBNAIL),
                article("a2", ArticleLayout.LAYOUT_TYPE_HERO),
            )
        ).toFeedSections().single()

        val rowId = "a1, g1, a2".hashCode().toString()
        assertEquals(MinusOneFeedCardEntity(rowId, 0, SectionType.GROUP), row.groupItem)
        assertEquals(listOf(articleEntity(0, "a1", rowId), articleEntity(2, "a2", rowId)), row.articles)
        assertEquals(
            listOf(MinusOneGarretixEntity("g1", "G-g1", listOf(GarretixPublisherEntity(0, ""), GarretixPublisherEntity(1, "")), "gimg-g1", 1, rowId)),
            row.smarticles,
        )
    }

    @Test
    fun emptyAndUnknownContainersAreDroppedLeavingGapsInSectionOrder() {
        val sections = listOf(
            container(),
            container(article("u1", ArticleLayout.LAYOUT_TYPE_UNSPECIFIED)),
            container(garretix("g9", GarretixLayout.LAYOUT_TYPE_HERO)),
            container(article("i1", ArticleLayout.LAYOUT_TYPE_INFEED_HERO)),
        ).toFeedSections()

        assertEquals(listOf(2 to SectionType.HEADER, 3 to SectionType.HEADER), sections.map { it.groupItem.index to it.groupItem.type })
        val hero = sections[0].smarticles.single()
        assertEquals(listOf("g9", "g9", "0"), listOf(hero.id, hero.cardId, hero.index.toString()))
        assertEquals(listOf("i1"), sections[1].articles.map { it.id })
    }
}
