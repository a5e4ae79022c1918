package app.factory2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.EventLogger
import app.device2.UrlUtilsKt
import app.logging.ErrorLogFunction
import app.state.holder.CacheNotificationConfigDataSource
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import obvonor.ObvoNorMapper
import obvonor.ObvoNorRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.WebLocationUtils

/** The in-app web page's state as WebViewModel reduces the page's load events. */
@RunWith(RobolectricTestRunner::class)
class WebViewModelTest {

    /** The project has no EventLogger implementation; the state reduction does not log. */
    private object NoLogger : EventLogger {
        override fun logInfo(message: String) {}
        override fun logDebug(message: String) {}
        override fun logWarning(message: String) {}
        override fun logError(message: String) {}
        override fun logErrorWithCause(message: String, cause: Throwable?) {}
        override fun logEvent(event: ErrorLogFunction) {}
        override fun flush() {}
        override fun logVerbose(message: String) {}
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ToolbarDatabase::class.java)
        .allowMainThreadQueries().build()

    private val viewModel = WebViewModel(
        NoLogger,
        WebStateReducer(UrlUtilsKt()),
        ObvoNorRepository(CacheNotificationConfigDataSource(db), ObvoNorMapper(), NoLogger),
        WebLocationUtils(),
    )

    @After
    fun close() = db.close()

    @Test
    fun pageLoadsThroughProgressUntilExactlyHundred() {
        viewModel.dispatch(WebAction.Start)
        assertEquals(WebState.PageLoading(), viewModel.state.value)

        viewModel.dispatch(WebAction.ShowProgress("News", "https://news.example.com/a?b=1", 40))
        assertEquals(WebState.PageLoading("News", "https://news.example.com/a?b=1", "news.example.com", true, 40), viewModel.state.value)

        viewModel.dispatch(WebAction.ShowProgress("News", "http://news.example.com/a", 100))
        assertEquals(WebState.PageLoaded("News", "http://news.example.com/a", "news.example.com", false), viewModel.state.value)
    }

    @Test
    fun errorReloadSurvivesStartAndRefreshEndsIt() {
        viewModel.dispatch(WebAction.Reload)
        viewModel.dispatch(WebAction.Start)
        viewModel.dispatch(WebAction.ShowProgress("T", "https://example.com/p", 100))
        assertEquals(WebState.ReloadingFromError("T", "https://example.com/p", "example.com", true, 100), viewModel.state.value)

        viewModel.dispatch(WebAction.Refresh)
        assertEquals(WebState.PageLoaded("T", "https://example.com/p", "example.com", true), viewModel.state.value)
    }

    @Test
    fun dismissedPageIgnoresProgressAndOnlyAnIdlePageIsRetried() {
        viewModel.dispatch(WebAction.Dismiss)
        viewModel.dispatch(WebAction.ShowProgress("T", "https://example.com", 50))
        assertEquals(WebState.Initial, viewModel.state.value)

        viewModel.retryIfIdle()
        assertEquals(WebState.ReloadingFromError(), viewModel.state.value)

        viewModel.dispatch(WebAction.Refresh)
        viewModel.retryIfIdle()
        assertEquals(WebState.PageLoaded(), viewModel.state.value)
    }
}
