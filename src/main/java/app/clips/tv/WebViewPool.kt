/*
 * Keeps at most three pages keyed by URL. ensurePage adds a page and starts its background fetch.
 * getPageState ensures the page, builds its WebView once and returns the flow that the WebView
 * callbacks move to LoadedState or ErrorState.
 */
package app.clips.tv

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging3.LoggingService
import okhttp3.OkHttpClient

/**
 * Pool of up to 3 WebViews; the oldest added one is evicted first.
 */
class WebViewPool(
  private val okHttpClient: OkHttpClient,
  private val context: Context,
  private val loggingService: LoggingService
) {
  /**
   * The map keeps default insertion order, so lookups never reorder entries: with a, b and c held,
   * reading b and then adding d still evicts a.
   */
  internal val pages = LinkedHashMap<String, WebViewContainer>()

  fun getPageState(url: String): StateFlow<PageState> {
    ensurePage(url)

    val page = pages[url]
    // The WebView is built only on the first call for a page; later calls return the same flow.
    if (page != null && page.webView == null) {
      val ua = page.userAgent
      page.webView = BottomSheetWebViewFactory.createWebView(
        page.context,
        url,
        ua,
        object : BottomSheetWebViewCallback {
          // The WebView loads every navigation itself.
          override fun onUrlRequested(request: WebResourceRequest?) {}

          override fun onPageFinished(view: WebView, url: String) {
            page.pageState.value = LoadedState(view, url)
          }

          override fun onError(request: WebResourceRequest?) {
            // This url is the pool key, while LoadedState gets the URL that onPageFinished
            // reports.
            page.pageState.value = ErrorState(url)
          }
        }
      )
    }
    return page?.state ?: MutableStateFlow<PageState>(LoadingState(url)).asStateFlow()
  }

  fun ensurePage(url: String) {
    if (pages.containsKey(url)) return

    if (pages.size >= 3) {
      val oldestUrl = pages.keys.first()
      val evicted = pages.values.first()
      // Destroying the WebView and cancelling the scope happen before the entry is dropped. Anyone
      // still collecting its flow sees LoadingState with an empty URL.
      evicted.webView?.destroy()
      evicted.webView = null
      evicted.scope.cancel()
      evicted.pageState.value = LoadingState("")
      pages.remove(oldestUrl)
    }

    val page = WebViewContainer(okHttpClient, context, loggingService)
    page.pageUrl = url
    page.pageState.value = LoadingState(url)

    page.scope.launch {
      // The page's HTML, which the WebView renders once it is built (empty: it loads the URL).
      page.userAgent = page.fetchHtml(url)
    }

    pages[url] = page
  }

  companion object
}
