package app.visibility

import android.content.Context
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How a bridge call's arguments are written into the script the web view evaluates. */
@RunWith(RobolectricTestRunner::class)
class OmidJsBridgeTest {

    private val webView = WebView(ApplicationProvider.getApplicationContext<Context>())
    private fun lastScript() = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun argumentsAreQuotedEscapedOrPassedRaw() {
        OmidJsBridge.INSTANCE.callJsMethod(webView, "setState", "say \"hi\" \\o/", null, "{\"id\":7}", 3, true)
        assertEquals(
            "if(window.omidBridge!==undefined){omidBridge.setState(\"say \\\"hi\\\" \\\\o/\",null,{\"id\":7},3,true)}",
            lastScript(),
        )

        OmidJsBridge.INSTANCE.callJsMethod(webView, "finishSession")
        assertEquals("if(window.omidBridge!==undefined){omidBridge.finishSession()}", lastScript())

        OmidJsBridge.evaluateJs(webView, "") // an empty script is not evaluated
        assertEquals("if(window.omidBridge!==undefined){omidBridge.finishSession()}", lastScript())
    }
}
