/*
 * Its invoke passes the received item, together with the config fixed at construction, to
 * launchAdLoad.
 */
package briefings.ads.background

import ads.briefing.BriefingBackgroundAd
import ads.config3.AdRequestInfo

internal class ItemSubmitter(
    private val preloader: BriefingBackgroundAdsPreloaderTimers,
    private val adItem: AdRequestInfo,
) : (BriefingBackgroundAd) -> Unit {
    override fun invoke(item: BriefingBackgroundAd) =
        preloader.launchAdLoad(item, adItem)
}
