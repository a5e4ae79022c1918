package tv.belsario.tplay.adPlugin

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.belsario.api.session.Ad
import tv.belsario.api.session.AdImageAssets
import tv.belsario.api.session.AdInfo
import tv.belsario.api.session.AdQuartile
import tv.belsario.api.session.AdStatus
import tv.belsario.tplay.R

/** The full-screen ad view: its countdown badge and the loading of the ad's web page. */
@RunWith(RobolectricTestRunner::class)
class AdFullViewTest {

    private fun view() = AdFullView(Robolectric.buildActivity(Activity::class.java).setup().get())

    private fun ad(positionMs: Long, durationMs: Long) = Ad(
        AdInfo("ad-1", "Title", "Description", "page", AdImageAssets("b", "f", "t"), emptyList()),
        AdStatus(AdQuartile.FIRST, positionMs, durationMs)
    )

    /** A failed request for the page or a part of it (the framework's WebResourceRequest is only an interface). */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun metadata(page: String) = AdMetadata("Title", "", "", "", page, "")

    @Test
    fun countdownShowsTheRemainingMinutesAndSecondsOfTheAd() {
        val view = view()

        view.updateContent(ad(positionMs = 30_000, durationMs = 105_500))

        assertEquals("Ad\n1:15", view.findViewById<TextView>(R.id.countdown_timer)!!.text.toString())
        val elapsed = view.findViewById<ProgressBar>(R.id.progress_circular)!!
        assertEquals(105 to 30, elapsed.max to elapsed.progress)
    }

    @Test
    fun pageLoadsAgainOnlyWhenTheUrlChangesTheLastLoadFailedOrALoadIsForced() {
        val view = view()
        val webView = view.findViewById<WebView>(R.id.ad_webview)!!
        val client = shadowOf(webView).webViewClient
        val fullyLoaded = object : WebView(view.context) { override fun getProgress() = 100 }
        fun loads(page: String, force: Boolean = false): Boolean {
            webView.loadUrl("about:blank") // marker: only a real load replaces it
            view.updateMetadata(metadata(page), force)
            return shadowOf(webView).lastLoadedUrl == page
        }

        val first = loads("https://ads.example/a")
        client.onPageFinished(fullyLoaded, "https://ads.example/a")
        val shownAfterLoad = webView.visibility
        val again = loads("https://ads.example/a")
        val forced = loads("https://ads.example/a", force = true)
        val otherPage = loads("https://ads.example/b")
        client.onPageFinished(fullyLoaded, "https://ads.example/b")
        client.onReceivedError(webView, request("https://ads.example/b/ad.js", mainFrame = false), null)
        val againAfterPartFailed = loads("https://ads.example/b")
        val hostNotFound = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host not found"
        }
        client.onReceivedError(webView, request("https://ads.example/b", mainFrame = true), hostNotFound)
        val retryAfterError = loads("https://ads.example/b")

        assertEquals(
            listOf(true, false, true, true, false, true),
            listOf(first, again, forced, otherPage, againAfterPartFailed, retryAfterError)
        )
        assertEquals(View.VISIBLE, shownAfterLoad)
        assertEquals(View.INVISIBLE, webView.visibility)
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.ad_fallback_image)!!.visibility)
    }
}
