/*
 * Builds the AdCallbacks for one ad request without reading the request. Clicks go to an
 * AdDismissCallback, and events go to an AdCloseCallback, both sharing the same provider and feed
 * item.
 */
package ad.components

import ad.listeners.AdCallbacks
import ads.config3.AdRequestInfo
import app.events.AppEventListener
import app.feed.ads.SimpleFeedItem

class AdFetchLambda ( private val requester: AdComponentProviderImpl,
  private val adRequest: AppEventListener,
  private val resultSink: SimpleFeedItem,): (AdRequestInfo) -> AdCallbacks {
override fun invoke(it: AdRequestInfo): AdCallbacks {
  return AdCallbacks(onClick = AdDismissCallback(requester, adRequest, resultSink), onEvent = AdCloseCallback(requester, resultSink))
}
}
