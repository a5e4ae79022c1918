/*
 * Builds the AdCallbacks for one ad request without reading the request. Clicks go to an
 * AdFlowStep created with 1 as its last argument, and events go to an AdRequestLambda that shares
 * the same provider and feed item.
 */
package ad.components

import ad.listeners.AdCallbacks
import ads.config3.AdRequestInfo
import app.events.AppEventListener
import app.feed.ads.SimpleFeedItem
import app.videoplayer.AdFlowStep

class AdBindLambda ( private val requester: AdComponentProviderImpl,
  private val adRequest: AppEventListener,
  private val resultSink: SimpleFeedItem,): (AdRequestInfo) -> AdCallbacks {
override fun invoke(it: AdRequestInfo): AdCallbacks {
  return AdCallbacks(onClick = AdFlowStep(adRequest, resultSink, requester, 1), onEvent = AdRequestLambda(requester, resultSink))
}
}
