/*
 * Page state carrying the finished WebView and the URL it reported.
 */
package app.clips.tv

import android.webkit.WebView

data class LoadedState(
  val webView: WebView,
  val url: String
) : PageState() {
  override fun toString(): String = "Loaded(webView=$webView, url=$url)"
}
