/*
 * Handles a clicked URL by forwarding it to the optional app event listener and, when an ad
 * request is present, to that request's callbacks as a deeplink.
 */
package ad.tracker

import ads.config3.AdRequestInfo
import ad.listeners.AdCallbacks
import app.events.AppEventListener

internal class AdUrlClickHandler(
    private val listener: AppEventListener?,
    private val adRequest: AdRequestInfo?,
    private val configMapper: Function1<AdRequestInfo, AdCallbacks>,
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        listener?.onMessage(url)
        adRequest?.let {
            val callbacks = configMapper(it)
            callbacks.onDeeplink(url)
        }
    }
}
