package storyteller.navigation

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The clips screen's navigation arguments, read URL-decoded from the route's saved state. */
class StorytellerScreenArgsTest {

    @Test
    fun argumentsAreDecodedAndAnEmptyFirstClipMeansNone() {
        val args = StorytellerScreenArgs(
            SavedStateHandle(mapOf("collectionId" to "top%20goals", "tabCategoryId" to "sport+news", "firstClipId" to "clip%2F7")),
            UriDecoder()
        )
        assertEquals("top goals" to "sport news", args.collectionId to args.tabCategoryId)
        assertEquals("clip/7", args.firstClipId)

        val bare = StorytellerScreenArgs(SavedStateHandle(), UriDecoder())
        assertEquals("" to "", bare.collectionId to bare.tabCategoryId)
        assertEquals(null, bare.firstClipId)
    }
}
