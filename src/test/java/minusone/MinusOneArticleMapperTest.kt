package minusone

import analytics.model.MinusOneClickedArticle
import app.feed.ui.ArticleType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on a minus-one article becomes the click event's bundle. */
@RunWith(RobolectricTestRunner::class)
class MinusOneArticleMapperTest {

    @Test
    fun clickedArticleBecomesTheClickEventBundleWithItsIndexAndJson() {
        val article = MinusOneClickedArticle("a-17", "Rain tomorrow", "Daily News", "https://example.org/a-17", ArticleType.GARRETIX)

        val bundle = MinusOneArticleMapper().toBundle(article, 3)

        assertEquals("c_dynamic_item_click", bundle.getString("event_name"))
        assertEquals(3, bundle.getInt("KEY_ARTICLE_INDEX", -1))
        assertEquals(article, Gson().fromJson(bundle.getString("KEY_ARTICLE"), MinusOneClickedArticle::class.java))
        assertEquals(setOf("event_name", "KEY_ARTICLE_INDEX", "KEY_ARTICLE"), bundle.keySet())
    }
}
