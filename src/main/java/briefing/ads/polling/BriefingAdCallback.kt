/*
 * Kind 0 runs after an ad loads and queues its reload RETRY_INTERVAL (one hour) later. Any other
 * kind saves a WebView's state into a new Bundle and hands it to the owner, which must be a Bundle
 * consumer.
 */
package briefing.ads.polling

import ads.briefing.BriefingBackgroundAd
import android.os.Bundle
import android.webkit.WebView

internal class BriefingAdCallback(private val owner: Any, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) =
        when (type) {
            0 -> {
                val ad = p1 as BriefingBackgroundAd
                val self = owner as BriefingAdsPreloaderPolling
                val nextTime = System.currentTimeMillis() + BriefingAdsPreloaderPolling.RETRY_INTERVAL
                self.scheduleRetry(nextTime, ad)
            }

            else -> {
                val memento = p1 as WebView
                val bundle = Bundle()
                memento.saveState(bundle)
                (owner as (Bundle) -> Unit).invoke(bundle)
            }
        }
}
