/*
 * Loads a url through the page pool. An existing page gets a new LoadingState and reloads if it
 * has a WebView; an unknown url is handed to ensurePage.
 */
package app.clip.tabs

import app.clips.tv.LoadingState

class WebViewUrlLoader(private val receiver: ClipTabsViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        val pool = receiver.webViewPool
        val existing = pool.pages[url]
        if (existing != null) {
            existing.pageState.value = LoadingState(url)
            existing.webView?.loadUrl(url)
        } else {
            pool.ensurePage(url)
        }
    }
}
