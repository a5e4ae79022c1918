/*
 * Handles an ad URL by first recording an ad click with the request, params and placement, then
 * passing the URL to the optional listener and to the request's onUrl callback.
 */
package ad.tracker

import ads.config3.AdRequestInfo
import ad.listeners.AdCallbacks
import app.events.AppEventListener

internal class AdUrlTrackingHandler(
    private val tracker: AdTrackerFactory,
    private val adRequest: AdRequestInfo?,
    private val params: Map<String, String>,
    private val placement: String,
    private val listener: AppEventListener?,
    private val configMapper: Function1<AdRequestInfo, AdCallbacks>,
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        // The click is tracked even when adRequest is null.
        tracker.tracker.trackAdClick(adRequest, params, placement)
        listener?.onMessage(url)
        adRequest?.let {
            configMapper(it).onUrl(url)
        }
    }
}
