/*
 * Builds and starts loading a WebView for the bottom sheet: JavaScript and DOM and database
 * storage are on, file and content access are off, and a plain WebChromeClient plus a
 * BottomSheetWebViewClient wired to the callback are attached.
 */
package app.clips.tv

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

object BottomSheetWebViewFactory {

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(
        context: Context,
        url: String,
        html: String?,
        callback: BottomSheetWebViewCallback,
    ): WebView {
        val webView = WebView(context)
        webView.isHapticFeedbackEnabled = false

        webView.settings.run {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            allowContentAccess = false
        }
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = BottomSheetWebViewClient(callback)
        // Non-empty html is shown with url as its base so relative links resolve against it, while
        // null or empty html loads url directly.
        if (html.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null)
        }
        return webView
    }
}
