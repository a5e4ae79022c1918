/*
 * On invoke, asks the scheduler from errorScope for a retry keyed by the item's getCtaText(); the
 * retry launches reloadOrRetryCoroutine for the item in scheduleScope.
 */
package briefings.ads.background

import ads.briefing.BriefingBackgroundAd
import kotlinx.coroutines.launch

internal class ReloadLauncher(
    private val preloader: BriefingBackgroundAdsPreloaderTimers,
) : (BriefingBackgroundAd) -> Unit {

    override fun invoke(item: BriefingBackgroundAd) {
        preloader.errorScope.launch {
            val scheduler = preloader.briefingsBackgroundAdsScheduler
            val id = item.adItem.getCtaText()
            scheduler.scheduleRetryLoadAfterError(id) { preloader.scheduleScope.launch { preloader.reloadOrRetryCoroutine(item) } }
        }
    }
}
