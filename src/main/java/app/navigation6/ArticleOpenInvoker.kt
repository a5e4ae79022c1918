package app.navigation6

import app.bridge3.AppBridge
import android.app.Activity
import app.uri.UriFactory

/**
 * Adapter binding openWindow to this activity so callers pass only title, two flags and url.
 */
class ArticleOpenInvoker(
  private val onLinkClicked: AppBridge,
  private val activity: Activity,
  private val onGarretixCard: UriFactory
) : (String, Boolean, Boolean, String) -> Unit {
  override operator fun invoke(
    title: String,
    firstFlag: Boolean,
    secondFlag: Boolean,
    url: String
  ) {
    // Arguments keep caller order; activity and onGarretixCard are appended after them.
    onLinkClicked.openWindow(title, firstFlag, secondFlag, url, activity, onGarretixCard)
  }
}
