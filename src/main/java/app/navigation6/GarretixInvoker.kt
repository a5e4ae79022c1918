package app.navigation6

import actions.NavigationMethod
import destinations.LinkMethod

/**
 * Adapter exposing NavigationMethod.trackEvent as a four-string function, always tagged
 * "garretix" and forwarding onGarretixCard.
 */
class GarretixInvoker(
  private val onLinkClicked: NavigationMethod,
  private val onGarretixCard: LinkMethod
) : (String, String, String, String) -> Unit {
  override fun invoke(
    articleId: String,
    categoryId: String,
    url: String,
    publisher: String
  ) {
    onLinkClicked.trackEvent(articleId, categoryId, url, publisher, "garretix", onGarretixCard)
  }
}
