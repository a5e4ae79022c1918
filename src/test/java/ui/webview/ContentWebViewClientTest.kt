package ui.webview

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewState
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article web view's client: it reports a started page and each distinct finished page once. */
@RunWith(RobolectricTestRunner::class)
class ContentWebViewClientTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val view = WebView(context)
    private val started = mutableListOf<String>()
    private var finished = 0
    private val client = ContentWebViewClient(
        { _: WebView, url: String -> started += url }, { finished++ }, context, { _: WebView, _: WebResourceRequest -> },
    ).apply {
        // The accompanist web view sets the state (an internal setter) when it takes the client.
        AccompanistWebViewClient::class.java.getField("state").set(this, WebViewState(WebContent.Url("https://news.example.com/a")))
    }

    /** The client writes Compose state; its apply notice runs on the main looper before the next test resets it. */
    @After
    fun runPendingMainWork() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachDistinctFinishedPageIsReportedOnce() {
        client.onPageStarted(view, "https://news.example.com/a", null)
        client.onPageStarted(view, null, null)
        client.onPageFinished(view, "https://news.example.com/a")
        client.onPageFinished(view, "https://news.example.com/a")
        assertEquals(listOf("https://news.example.com/a"), started)
        assertEquals(1, finished)

        client.onPageFinished(view, null) // not reported, but forgets the last page
        client.onPageFinished(view, "https://news.example.com/a")
        client.onPageFinished(view, "https://news.example.com/b")
        assertEquals(3, finished)
    }
}
