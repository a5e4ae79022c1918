package follow.state

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.feedback.ContentFeedbackUseCase
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow state of the content categories, wired as AppModule.followContentStateSource does. */
@RunWith(RobolectricTestRunner::class)
class FollowContentStateTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val feedback = ContentFeedbackUseCase(app, "content_feedback")
    private val state: FollowContentStateSource = FollowContentStateSourceImpl(feedback)

    @Test
    fun followIsKeptPerCategoryAndOffUntilSet() = runBlocking {
        assertEquals(false, state.streamConfig("tech").first())

        state.fetchConfig("tech", true)
        assertEquals(true, state.streamConfig("tech").first())
        assertEquals(false, state.streamConfig("sports").first())

        state.fetchConfig("tech", false)
        assertEquals(false, state.streamConfig("tech").first())
    }

    @Test
    fun notInterestedUnfollowsTheCategoryAndMarksIt() = runBlocking {
        state.fetchConfig("tech", true)

        state.postEvent("tech")

        assertEquals(false, state.streamConfig("tech").first())
        assertEquals(true, feedback.get(booleanPreferencesKey("content_not_interested_tech"), false).first())
    }
}
