/*
 * Function object keyed by kind: kind 0 returns whether a node's index is unset in a flag array,
 * and any other kind asks the preloader timers to preload the next fallback for an ad.
 */
package graphlayout

import ads.briefing.BriefingBackgroundAd
import ads.interstitial2.InterstitialCallback
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers as BriefingAdsPreloaderTimers
import briefings.ads.background.ItemMapperAction
import briefings.ads.background.ReloadLauncher

class NodeFunction(val target: Any, val kind: Int) : (Any) -> Any {
    override fun invoke(node: Any): Any {
        when (kind) {
            0 -> { val n = node as Node; return !(target as BooleanArray)[n.index] }
            else -> {
                // Both casts throw if kind is nonzero but node or target has another type; the
                // call's result is discarded and Unit returned.
                val ad = node as BriefingBackgroundAd
                val timers = target as BriefingAdsPreloaderTimers
                timers.preloadNextFallback(ad, ItemMapperAction(timers, ad), InterstitialCallback(timers, 1), ReloadLauncher(timers))
                return Unit
            }
        }
    }
}
