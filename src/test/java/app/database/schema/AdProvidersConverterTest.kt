package app.database.schema

import ads.config2.ArticleViewType
import ads.config4.AdLayoutType
import ads.config4.AdNetwork
import ads.config4.AdProviderEntity
import app.feed.modular.MoreButtonEntity
import app.feed.modular.MoreButtonNavAction
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Room type converter of the feed and ad tables: list and more-button columns stored as JSON text. */
class AdProvidersConverterTest {

    private val converter = AdProvidersConverter()

    @Test
    fun providersAndMoreButtonRoundTripAndAMissingOrMalformedButtonReadsAsNone() {
        val providers = listOf(
            AdProviderEntity("p1", AdNetwork.GAM, "/123/unit", "home_top", AdLayoutType.LAYOUT_TYPE_MPU, true, ArticleViewType.VIEW_TYPE_LARGE, 3, 7, "uuid-1"),
            AdProviderEntity("p2", AdNetwork.ADMOB, "unit-2", "feed", AdLayoutType.LAYOUT_TYPE_BANNER, false, null),
        )
        assertEquals(providers, converter.decodeItems(converter.encodeItems(providers)))

        val button = MoreButtonEntity("More", MoreButtonNavAction.NAV_ACTION_WEB_VIEW, "https://example.com/more")
        assertEquals(button, converter.decodeSettings(converter.fromMoreButton(button)))

        assertEquals(null, converter.fromMoreButton(null))
        assertEquals(null, converter.decodeSettings(null))
        assertEquals(null, converter.decodeSettings("{\"label\": \"More\""))
    }
}
