package taboola

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.test.core.app.ApplicationProvider
import app.taboola2.LabeledDrawable
import com.taboola.android.tblnative.TBLImageView
import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem
import com.taboola.android.tblnative.TBLTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fetching recommendations for a placement of a screen, with no Taboola server. */
@RunWith(RobolectricTestRunner::class)
class TaboolaRecommendationsManagerTest {

    // The project has no implementation of these two interfaces.
    private class RecordingSource(private val answer: () -> List<TBLRecommendationItem>) : DiscoveryState {
        val placements = mutableListOf<String>()
        override suspend fun fetchItems(unit: TBLNativeUnit): List<TBLRecommendationItem> {
            placements += unit.placementName
            return answer()
        }
    }

    private val sdkConfig = object : LabeledDrawable {
        override fun getIcon(): Drawable? = null
        override fun getLabel() = "api-key"
        override fun getDescription() = "publisher"
    }

    private class Item : TBLRecommendationItem() {
        override fun handleClick(context: Context) = Unit
        override fun getTitleView(context: Context): TBLTextView = throw UnsupportedOperationException()
        override fun getThumbnailView(context: Context): TBLImageView = throw UnsupportedOperationException()
        override fun getBrandingView(context: Context): TBLTextView? = null
    }

    private fun manager(source: DiscoveryState) =
        TaboolaRecommendationsManager(ApplicationProvider.getApplicationContext(), source, sdkConfig)

    @Test
    fun fetchBuildsAUnitForThePlacementAndReturnsItsItems() = runBlocking {
        val items = listOf(Item(), Item())
        val source = RecordingSource { items }

        val result = manager(source).fetchRecommendations("home", "feed-top", 2)

        assertEquals(items, result)
        assertEquals(listOf("feed-top"), source.placements)
    }

    @Test
    fun aFailingFetchGivesNoItemsAndLaterFetchesStillWork() = runBlocking {
        var fail = true
        val source = RecordingSource { if (fail) throw IllegalStateException("no sdk") else listOf(Item()) }
        val manager = manager(source)

        val failed = manager.fetchRecommendations("home", "feed-top", 2)
        fail = false
        val next = manager.fetchRecommendations("home", "feed-bottom", 1)

        assertTrue(failed.isEmpty())
        assertEquals(1, next.size)
        assertEquals(listOf("feed-top", "feed-bottom"), source.placements)
    }
}
