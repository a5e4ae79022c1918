package feed

import ads.config3.AdFormat
import app.feed.ads.NimbusAdItem
import app.feed.model.ContentGroupModel
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ads of a loaded feed, collected for preloading: top-level ads and those directly inside groups. */
class FeedAdExtractorTest {

    private fun ad(id: String) = NimbusAdItem(id, "p", "place", "unit", 0, AdFormat.BANNER, emptyList(), null, null, null)

    private class Article(override val id: String) : Identifiable

    private fun group(id: String, vararg items: Identifiable) =
        ContentGroupModel(id, 0, items.toList(), "t", "c", false, LayoutMode.LIST, emptyList(), null)

    @Test
    fun adsAreCollectedInFeedOrderIncludingThoseInsideGroupsButNotNestedGroups() {
        val feed = listOf(
            ad("a1"),
            Article("x"),
            group("g1", Article("y"), ad("a2"), group("g2", ad("deep")), ad("a3")),
            ad("a4"),
        )

        assertEquals(listOf("a1", "a2", "a3", "a4"), FeedAdExtractor.collectAds(feed).map { (it as NimbusAdItem).id })
    }
}
