package app.content.mapper

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import ads.config3.AdFormat
import ads.mediation.request.AdFeedUtils
import ads.mediation.request.AdRequestFactory
import ads.mediation.request.AdResponseBuilder
import ads.mediation.request.DeviceEntry
import ads.mediation.request.MediationAdLoader
import app.analytics.video.VideoTracker
import app.content.CardImageStyle
import app.content.ContentItemEntity
import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity
import app.feed.ads.NimbusAdItem
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ImageSize
import app.feed.model.LayoutMode
import app.feed.model.VerticalVideoFeedItemModel
import app.onboarding.SuspendUtils
import app.verticalvideo3.VerticalVideoEntity
import article.ArticleEntity
import data.remote.AdTrackerSource
import feed.FeedItemUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The content items of a feed group turned into feed cards, ads going through the real ad loader chain.
 * AdTrackerSource has no implementation in the build; the NIMBUS ad used here never reads it.
 */
class ItemMapperTest {

    private val noTracker = object : AdTrackerSource {
        override fun adTracker() = error("not read for NIMBUS ads")
    }
    private val mapper = ItemMapper(FeedItemUpdater(), SuspendUtils(),
        MediationAdLoader(AdRequestFactory(AdResponseBuilder(noTracker), AdFeedUtils(), DeviceEntry())), VideoTracker())

    private fun item(id: String) = ContentItemEntity(id, "src", listOf("imp-$id"), listOf("click-$id"))

    @Test
    fun groupItemsBecomeCardsKeepingTheirInputPositionAndLayout() = runBlocking {
        val article = ContentItemEntityWrapper(item("a1"),
            article = ArticleEntity("a1", "source", "Title", "img", "url", "cat", "dom", "Pub", "pubImg"))
        val empty = ContentItemEntityWrapper(item("e1"))
        val ad = ContentItemEntityWrapper(item("ad1"), frontendAd = FrontendAdEntityWrapper(
            FrontendAdEntity("ad1", null, "ad1", "ad1-2"),
            listOf(AdProviderEntity("ad1", 2, AdProviderEntity.AdProviderType.NIMBUS, "/unit", "feed_mid", AdProviderEntity.AdLayoutType.MPU)),
        ))
        val video = ContentItemEntityWrapper(item("v1"),
            verticalVideo = VerticalVideoEntity("v1", "source", "Title", "img", "url", "cat", "Pub"))
        val junctions = listOf(ContentItemGroupJunctionEntity("a1", "g1", CardImageStyle.HERO))

        val cards = mapper.mapItems(listOf(article, empty, ad, video), junctions, LayoutMode.GRID, "cat-9")

        // The item with no payload is dropped, but positions still count it.
        assertEquals(3, cards.size)
        val card = cards[0] as ArticleFeedItemModel
        assertEquals(listOf("a1", 0, "Title", "Pub", ImageSize.HERO), listOf(card.id, card.index, card.title, card.publisher, card.layoutType))
        val adItem = cards[1] as NimbusAdItem
        assertEquals(listOf("ad1", "feed_mid", AdFormat.MPU, "cat-9", LayoutMode.GRID),
            listOf(adItem.id, adItem.adPlacement, adItem.adType, adItem.categoryId, adItem.parentLayoutType))
        val videoCard = cards[2] as VerticalVideoFeedItemModel
        assertEquals(listOf("v1", 3), listOf(videoCard.id, videoCard.index))
    }
}
