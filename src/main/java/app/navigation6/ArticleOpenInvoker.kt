package app.navigation6

import actions.NavigationMethod
import android.app.Activity
import destinations.LinkMethod

/**
 * Adapter binding openWindow to this activity so callers pass only title, two flags and url.
 */
class ArticleOpenInvoker(
  private val onLinkClicked: NavigationMethod,
  private val activity: Activity,
  private val onGarretixCard: LinkMethod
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
