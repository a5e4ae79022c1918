package app.ui.tiles

import org.junit.Assert.assertEquals
import org.junit.Test

/** The spoken description of a story or clip tile. */
class TileDescriptionsTest {

    @Test
    fun readPinnedLiveStoryIsDescribedWithEveryPrefixInOrder() {
        assertEquals(
            "Red Pinned Live Story News",
            TileDescriptions.buildContentDescription("News", isUnread = false, isPinned = true, isLive = true, isStory = true),
        )
    }

    @Test
    fun clipsSayUnreadButNotReadAndUnflaggedTilesGetOnlyTheirType() {
        assertEquals("Unread Clip Goals", TileDescriptions.buildContentDescription("Goals", true, false, false, false))
        assertEquals("Clip Goals", TileDescriptions.buildContentDescription("Goals", false, false, false, false))
        assertEquals("Unread Story News", TileDescriptions.buildContentDescription("News", true, false, false, true))
    }
}
