package app.web

import android.webkit.WebView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.EventLogger
import app.device2.UrlUtilsKt
import app.entity.ActionItemEntity
import app.entity.CollapsedViewEntity
import app.entity.NotificationConfigurationEntity
import app.entity.SearchBarEntity
import app.entity.ViewMode
import app.factory2.WebState
import app.factory2.WebStateReducer
import app.factory2.WebViewModel
import app.logging.ErrorLogFunction
import app.state.holder.CacheNotificationConfigDataSource
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import navigation2.NavigationTarget
import obvonor.ObvoNorMapper
import obvonor.ObvoNorRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.WebLocationUtils

/**
 * The in-app browser's progress: WebProgressClient hands each tick to PageProgressHandler, which
 * names the page after the stored web locations (the notification configuration's action items
 * and search bar) and posts the progress to the WebViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class PageProgressHandlerTest {

    /** The project has no EventLogger implementation; this one keeps the lines. */
    private class RecordingLogger : EventLogger {
        val lines = mutableListOf<String>()
        override fun logInfo(message: String) {}
        override fun logDebug(message: String) {}
        override fun logWarning(message: String) { lines += message }
        override fun logError(message: String) { lines += message }
        override fun logErrorWithCause(message: String, cause: Throwable?) { lines += message }
        override fun logEvent(event: ErrorLogFunction) {}
        override fun flush() {}
        override fun logVerbose(message: String) {}
    }

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, ToolbarDatabase::class.java).allowMainThreadQueries().build()
    private val logger = RecordingLogger()
    private val viewModel = WebViewModel(
        logger, WebStateReducer(UrlUtilsKt()),
        ObvoNorRepository(CacheNotificationConfigDataSource(db), ObvoNorMapper(), logger), WebLocationUtils(),
    )
    private val client = WebProgressClient(PageProgressHandler(viewModel))

    init {
        val view = CollapsedViewEntity(ViewMode.STANDARD, "", "", "", "")
        val sport = ActionItemEntity("1", 0, "", "", "Sport", "https://news.example.com/sport/", false, NavigationTarget.WEB_VIEW, false, null)
        val search = SearchBarEntity("s", "", "Search", "https://search.example.com/q", false)
        db.notificationConfigurationDao().insertAdapter.insert(
            NotificationConfigurationEntity(1, false, search, emptyList(), listOf(sport), false, "", view, view, "", "", "", "", "", ""),
        )
    }

    @After
    fun close() = db.close()

    private fun progressOf(url: String?, progress: Int) =
        client.onProgressChanged(url?.let { WebView(context).apply { loadUrl(it) } }, progress)

    @Test
    fun pageIsNamedAfterItsStoredWebLocationAndItsProgressPosted() {
        progressOf("https://news.example.com/sport/", 40)

        assertEquals("https://news.example.com/sport", viewModel.url)
        assertEquals(WebState.PageLoading("Sport", "https://news.example.com/sport", "news.example.com", true, 40), viewModel.state.value)
        assertEquals("Page loading progress: 40", logger.lines.last())
    }

    @Test
    fun searchPageLoadsUnknownPageClearsTheNameAndAMissingUrlKeepsTheLastPage() {
        progressOf("https://search.example.com/q", 10)
        assertTrue(viewModel.isLoading)
        assertEquals("Search", viewModel.title)

        client.onProgressChanged(null, 60)
        assertEquals(WebState.PageLoading("Search", "https://search.example.com/q", "search.example.com", true, 60), viewModel.state.value)

        progressOf("https://other.example.com/page", 100)
        assertFalse(viewModel.isLoading)
        assertEquals(WebState.PageLoaded("", "https://other.example.com/page", "other.example.com", true), viewModel.state.value)
    }
}
