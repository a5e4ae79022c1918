/*
 * Web view client for the link activity that decides, for each navigation, whether the web view
 * loads a URL itself or hands it to another app. Main-frame http and https loads leave the web
 * view unless their host matches the activity's web actions value. Market links go to a single
 * store package, intent links are parsed and started, and other schemes are offered to any app
 * that can view them. It also writes the page title and URL into the header, and lets a configured
 * delegate adjust each page as it starts.
 */
package app.webview4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torsano.Storyteller
import com.torsano.ui.link.LinkActivity
import com.torsano.ui.list.StorytellerDelegate
import java.util.Locale

internal class LinkWebViewClient(
    private val activity: LinkActivity
) : WebViewClient() {

    /**
     * Returning false lets the web view load the URL; returning true means the navigation was
     * handled here.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null) return false
        val url = request.url ?: return false

        when (url.scheme) {
            "http", "https" -> {
                // Subframe loads, such as iframes, always stay in the web view.
                if (!request.isForMainFrame) return false

                val activeWebScope = activity.webActions.value
                if (activeWebScope != null) {
                    val host = url.host?.lowercase(Locale.US)?.removePrefix("www.")
                    if (host != null && host == activeWebScope) {
                        return false
                    }
                }
                // Any other main-frame URL opens externally. If no app can handle it, the error is
                // logged and the web view loads the URL instead.
                return try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = url
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                    activity.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    activity.loggingService.logError("No app found to handle external URL: $url", "Storyteller", e)
                    false
                }
            }
            "market" -> {
                // The intent is limited to one store package; on success the link activity
                // finishes.
                return try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = url
                        setPackage("com.android.vending")
                    }
                    activity.startActivity(intent)
                    activity.finish()
                    true
                } catch (e: ActivityNotFoundException) {
                    // No store app available, fall back to the web page
                    val httpsUrl = Uri.parse("http://play.google.com/store/apps/details").buildUpon()
                        .appendQueryParameter("id", url.getQueryParameter("id"))
                        .build()
                    // Without the store app, a store web page built from the same id query
                    // parameter is loaded inside the web view.
                    activity.binding.storytellerWebView.loadUrl(httpsUrl.toString())
                    true
                }
            }
            "intent" -> {
                return try {
                    // Clearing component and selector stops the parsed URI from addressing a
                    // specific component directly. The browsable category limits matches to
                    // activities that accept browsable links.
                    val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    try {
                        activity.startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        // Check for fallback URL
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        // The browser_fallback_url extra carried in the URI is loaded in the web
                        // view only when it is non-empty.
                        if (!fallbackUrl.isNullOrEmpty()) {
                            // Load the fallback URL in the WebView
                            activity.binding.storytellerWebView.loadUrl(fallbackUrl)
                            true // Handled here, we're loading our own URL
                        } else {
                            activity.loggingService.logError("No app found to handle intent and no fallback URL: $url", "Storyteller", e)
                            false
                        }
                    }
                } catch (e: Exception) {
                    // Failed to parse intent URI
                    activity.loggingService.logError("Failed to parse intent URL: $url", "Storyteller", e)
                    // Any exception other than ActivityNotFoundException, whether from parsing or
                    // from starting, ends here, and the web view attempts the URL itself.
                    false
                }
            }
            else -> {
                // Try to open with an external app that can handle this scheme
                return try {
                    // Unknown schemes get a plain view intent, without the browsable category.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = url
                    }
                    activity.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    activity.loggingService.logError("No app found to handle URL scheme: ${url.scheme} for URL: $url", "Storyteller", e)
                    false
                }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val binding = activity.binding

        binding.storytellerTitle.text = view?.title
        // The subtitle shows the finished page's URL.
        binding.storytellerSubtitle.text = url
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        view?.let { webView ->
            val storytellerDelegate: StorytellerDelegate? = Storyteller.storytellerDelegate
            // This runs only when both the view and a global delegate are present.
            storytellerDelegate?.configureWebView(webView, url, favicon)
        }
    }
}
