package app.navigation6

import app.bridge3.AppBridge
import app.uri.UriFactory

/**
 * Adapter exposing NavigationMethod.trackEvent as a four-string function, always tagged
 * "garretix" and forwarding onGarretixCard.
 */
class GarretixInvoker(
  private val onLinkClicked: AppBridge,
  private val onGarretixCard: UriFactory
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
