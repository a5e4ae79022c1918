package app.webview4

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.common.StorytellerRepository

/** A Storyteller feed's view model starts loading its named feed as soon as it is built. */
@RunWith(RobolectricTestRunner::class)
class StorytellerViewModelTest {

    @Test
    fun buildingTheViewModelPostsTheFeedAtNoProgress() {
        // The project has no StorytellerRepository implementation; the view model calls none of its members.
        val viewModel = StorytellerViewModel("top-stories", object : StorytellerRepository {})

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LinkData("top-stories", 0), viewModel.messages.value)
    }
}
