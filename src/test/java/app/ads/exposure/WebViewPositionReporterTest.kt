package app.ads.exposure

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.display.AdSlotConfig
import app.display.PixelDpConverter
import app.webview5.MraidEventDispatcher
import app.webview5.SizeAwareWebView
import app.webview5.WebViewReference
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad web view's MRAID position: its frame in dp, through the rect format string the code names by number. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class WebViewPositionReporterTest {

    @Test
    fun positionIsTheWebViewsFrameInDp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val webView = SizeAwareWebView(context).apply { left = 60; top = 120; right = 660; bottom = 420 }
        val reporter = WebViewPositionReporter(
            webView, context, PixelDpConverter(context), AdSlotConfig(),
            MraidEventDispatcher(WebViewReference(WeakReference(webView)), context),
        )

        assertEquals("""{"x":30,"y":60,"width":300,"height":150}""", reporter.describePosition())
    }
}
