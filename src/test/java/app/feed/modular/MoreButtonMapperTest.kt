package app.feed.modular

import app.content.mapper.NavigationActionMapper
import app.feed.model.Default
import app.feed.model.WebViewButton
import com.lanvora.contentapp.proto.ModularItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A feed group's "more" button: from the response, stored, then shown as a web-view or default button. */
class MoreButtonMapperTest {

    private fun button(label: String, action: ModularItem.MoreButton.NavAction, url: String = "") =
        ModularItem.MoreButton.newBuilder().setLabel(label).setNavAction(action).setNavActionUrl(url).build()

    @Test
    fun webViewMoreButtonOpensItsUrl() {
        val entity = button("More news", ModularItem.MoreButton.NavAction.NAV_ACTION_WEB_VIEW, "https://example.com/more").toMoreButtonEntity()

        assertEquals(MoreButtonEntity("More news", MoreButtonNavAction.NAV_ACTION_WEB_VIEW, "https://example.com/more"), entity)
        assertEquals(WebViewButton("More news", "https://example.com/more"), NavigationActionMapper.mapNavigationAction(entity))
    }

    @Test
    fun blankLabelHidesTheButtonAndUnknownActionsFallBackToDefault() {
        assertNull(button("  ", ModularItem.MoreButton.NavAction.NAV_ACTION_DEFAULT).toMoreButtonEntity())

        val unspecified = button("All", ModularItem.MoreButton.NavAction.NAV_ACTION_UNSPECIFIED).toMoreButtonEntity()
        val unknown = ModularItem.MoreButton.newBuilder().setLabel("All").setNavActionValue(99).build().toMoreButtonEntity()
        assertEquals(MoreButtonNavAction.NAV_ACTION_DEFAULT, unspecified!!.action)
        assertEquals(MoreButtonNavAction.NAV_ACTION_DEFAULT, unknown!!.action)
        assertEquals(Default("All"), NavigationActionMapper.mapNavigationAction(unspecified))

        // A stored web-view button without a url shows as a default button; no stored button shows none.
        assertEquals(Default("Go"), NavigationActionMapper.mapNavigationAction(MoreButtonEntity("Go", MoreButtonNavAction.NAV_ACTION_WEB_VIEW, null)))
        assertNull(NavigationActionMapper.mapNavigationAction(null))
    }
}
