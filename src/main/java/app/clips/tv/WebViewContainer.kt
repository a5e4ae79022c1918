/*
 * Holds one pooled page: a state flow that starts at LoadingState with an empty URL, an IO
 * coroutine scope, and WebView, URL and user-agent slots that WebViewPool fills in and clears on
 * eviction.
 */
package app.clips.tv

import android.content.Context
import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging3.LoggingService
import app.cymeren.ServiceFactory
import okhttp3.OkHttpClient
import okhttp3.Request

internal class WebViewContainer(
  private val okHttpClient: OkHttpClient?,
  val context: Context,
  val loggingService: LoggingService
) {
  val pageState = MutableStateFlow<PageState>(LoadingState(""))
  val state = pageState.asStateFlow()
  val scope = CoroutineScope(Dispatchers.IO + ServiceFactory.createService())

  internal var webView: WebView? = null

  internal var pageUrl: String? = null

  internal var userAgent: String? = null



  /**
   * This is a blocking GET, so the pool calls it on the IO scope. It yields the body, or an empty
   * string for a null client, a non-2xx status, a missing body or any exception; an exception is
   * also logged.
   */
  fun fetchHtml(url: String): String {
    return try {
      val request =
        Request.Builder()
          .url(url)
          .header("Accept", "text/html")
          .build()

      val response = okHttpClient?.let { FirebasePerfOkHttpClient.execute(it.newCall(request)) }
      response.use { response ->
        if (response != null && response.isSuccessful) {
          response.body?.string() ?: ""
        } else {
          ""
        }
      }
    } catch (e: Exception) {
      loggingService.logError("Failed to fetch html content", "WebViewContainer", e)
      ""
    }
  }
}
