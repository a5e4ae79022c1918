/*
 * Failure callback for one ad's preload: it drops that ad's queued retry and passes the next
 * fallback ad to the preloader's fallback preload with fresh callbacks.
 */
package briefing.ads.polling

import ads.briefing.BriefingBackgroundAd
import app.navigation2.NavigationBarActions

internal class AdItemHandler(private val handler: BriefingAdsPreloaderPolling, private val ad: BriefingBackgroundAd) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val nextAd = p1 as BriefingBackgroundAd
        val adId = ad.adItem.id
        handler.removePending(adId)
        handler.doNextFallbackPreload(nextAd, NavigationBarActions(handler, 1), AdItemHandler(handler, ad), AdLaunchCallback(handler, 0))
    }
}
