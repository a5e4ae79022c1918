package ad.components

import ad.listeners.AdCallbacks
import ads.config3.AdRequestInfo
import app.events.AppEventListener
import app.feed.ads.FeedItem2

/**
 * Starts ad loads for feed items belonging to one widget.
 */
interface AdRequestHandler {
    fun requestAd(
        widgetItem: FeedItem2,
        widgetId: String,
        appEventListener: AppEventListener?,
        extras: Map<String, String>? = null,
        briefingsViewModel: ((AdRequestInfo?) -> AdCallbacks)? = null
    )

    /**
     * By default requests each item one at a time, with no extras, passing the callbacks factory
     * as requestAd's last argument.
     */
    fun requestAds(
        adItems: List<FeedItem2>,
        widgetId: String,
        appEventListener: AppEventListener?,
        scope: ((AdRequestInfo?) -> AdCallbacks)? = null
    ) {
        adItems.forEach {
            requestAd(it, widgetId, appEventListener, null, scope)
        }
    }
}
