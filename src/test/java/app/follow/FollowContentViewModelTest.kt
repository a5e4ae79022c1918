package app.follow

import androidx.test.core.app.ApplicationProvider
import app.feedback.ContentFeedbackUseCase
import com.lanvora.content.ContentApplication
import follow.state.FollowContentStateSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The follow button's menu icon: it reports the click and toggles the drop-down menu. */
@RunWith(RobolectricTestRunner::class)
class FollowContentViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    // Wired as AppModule provides them, with the analytics sent on the calling thread.
    private val viewModel = FollowContentViewModel(
        FollowContentStateSourceImpl(ContentFeedbackUseCase(app, "follow_content_view_model_test")),
        sameThreadFirebase(app),
    )

    private fun awaitState(check: (FollowContentViewState) -> Boolean) = runBlocking {
        withTimeout(10_000) { viewModel.container.stateFlow.first(check) }
    }

    @Test
    fun menuClickReportsTheCategoryAndTogglesTheMenuKeepingTheFollowState() {
        viewModel.runIntent { reduce { FollowContentViewState(true, false) } }
        awaitState { it.isFollowing }

        viewModel.onMenuButtonClicked("news")
        assertEquals(FollowContentViewState(true, true), awaitState { it.showDropDownMenu })
        viewModel.onMenuButtonClicked("news")
        assertEquals(FollowContentViewState(true, false), awaitState { !it.showDropDownMenu })

        val clicks = logged.messages.filter { it.startsWith("ANALYTICS firebase event: 'c_settings_click',") }
        assertEquals(2, clicks.size)
        listOf("screen=category_page:news", "type=icon").forEach { assertEquals(it, true, clicks[0].contains(it)) }
    }
}
