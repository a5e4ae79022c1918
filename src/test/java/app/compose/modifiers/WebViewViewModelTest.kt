package app.compose.modifiers

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics5.ErrorAnalytics
import app.device.StringResolver
import app.feed.text.UriDecoder
import com.lanvora.content.ContentApplication
import content.donotsell.NoOpRequestInterceptor
import direction.ScrollDirection
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The in-app web page's analytics: views, scrolls and closes, for content pages and plain pages. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event")

    private val firebase = sameThreadFirebase(app)

    /** As the web view route passes its arguments (encoded), the content id only for content pages. */
    private fun viewModel(vararg args: Pair<String, String>) = WebViewViewModel(
        SavedStateHandle(mapOf("title" to "Top+Stories", "url" to "https%3A%2F%2Fnews.example.com%2Fworld%2F1") + args),
        UriDecoder(), WebViewTracker(firebase), ErrorAnalytics(firebase), NoOpRequestInterceptor(), StringResolver(app.resources),
    )

    private fun WebViewViewModel.settle() = runBlocking { withTimeout(30_000) { container.joinIntents() } }

    private fun sent(name: String) = logged.messages.single { it.contains("event: '$name'") }

    @Test
    fun contentPageViewIsReportedWithItsCategory() {
        val vm = viewModel("predefined_content_id" to "42")
        vm.onPageLoadFinished()
        vm.settle()

        val view = sent("c_content_view")
        listOf("title=Top Stories", "source=taboola_vertical", "host=news.example.com", "path=/world/1",
            "category_id=42", "layout_type=category").forEach { assertTrue(view, view.contains(it)) }
    }

    @Test
    fun plainPageEventsCarryNoCategoryAndDropScrolls() {
        val vm = viewModel("isBackArrowButton" to "true")
        vm.onPageLoadFinished()
        vm.trackScroll(ScrollDirection.DOWN, 120f)
        vm.onBack(fromNavigationButton = false)
        vm.settle()
        vm.onBack(fromNavigationButton = true)
        vm.settle()

        val finished = sent("c_page_loadfinish")
        assertTrue(finished, finished.contains("source=,") || finished.contains("source=}"))
        val closes = logged.messages.filter { it.contains("event: 'c_page_close'") }
        assertEquals(2, closes.size)
        assertTrue(closes[0], closes[0].contains("type=back,") || closes[0].contains("type=back}"))
        assertTrue(closes[1], closes[1].contains("type=back_navigation_button"))
        (closes + finished).forEach { assertTrue(it, !it.contains("category_id") && !it.contains("host=")) }
        assertEquals(3, logged.messages.size)
    }
}
