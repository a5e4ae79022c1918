package app.briefing.ads

import ads.AdItem
import data.remote.ConsentSource

class NextAdSelector(
    val adsRemoteConfigRepository: ConsentSource,
) {

    /**
     * Picks the ad after the failed one; with no failure, or only one ad, the first ad is
     * returned, or null on an empty list.
     */
    suspend fun findNextAd(
        failedAd: AdItem?,
    ): AdItem? {
        val adItems = adsRemoteConfigRepository.loadAdItems()
        if (failedAd == null || adItems.size == 1) {
            return adItems.getOrNull(0)
        }
        // A failed ad not in the list gives -1, so the first ad is returned.
        val indexOfFailedAd = adItems.indexOf(failedAd)
        // Past the last ad there is no fallback, so the chain ends with null.
        return if (indexOfFailedAd < adItems.lastIndex) {
            adItems[indexOfFailedAd + 1]
        } else {
            null
        }
    }

}
