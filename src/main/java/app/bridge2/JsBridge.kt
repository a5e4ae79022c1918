/*
 * Lets JavaScript in a WebView call into Kotlin, with each annotated method forwarding its
 * arguments unchanged to a callback supplied at construction.
 */
package app.bridge2

import android.webkit.JavascriptInterface

class JsBridge(
    private val availabilityCallback: (String, String?, String, String, String) -> Unit,
    private val pageViewCallback: (String) -> Unit
) {

    /**
     * Exposes availability result to JavaScript.
     */
    @JavascriptInterface
    fun handleAvailability(
        title: String,
        subtitle: String?,
        mobileUrl: String,
        tvUrl: String,
        metricsProperties: String
    ) {
        // Arguments keep the order in which JavaScript passes them, and only subtitle may be null.
        // Calls arrive on a WebView thread, not the main thread.
        availabilityCallback.invoke(
            title,
            subtitle,
            mobileUrl,
            tvUrl,
            metricsProperties
        )
    }

    /**
     * Exposes handle page view to JavaScript.
     */
    @JavascriptInterface
    fun handlePageView(metricsProperties: String) {
        pageViewCallback.invoke(metricsProperties)
    }
}
