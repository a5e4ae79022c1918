package app.account.db

import app.feed.model.Identifiable
import app.model3.ParagraphModel
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The carousel's visible-item reporting (any kind but 0): each visible position goes to the callback. */
class CarouselIndexHandlerTest {

    @Test
    fun visiblePositionsAreReportedAsCarouselItemsAndOutOfRangeOnesSkipped() {
        val items = persistentListOf<Identifiable>(ParagraphModel("a", "A"), ParagraphModel("b", "B"), ParagraphModel("c", "C"))
        val reported = mutableListOf<Pair<String, String>>()
        val onVisible: (Identifiable, String) -> Unit = { item, tag -> reported += item.id to tag }

        CarouselIndexHandler(1, items, onVisible).invoke(listOf(2, 0, 7, -1))

        assertEquals(listOf("c" to "carousel", "a" to "carousel"), reported)
    }
}
