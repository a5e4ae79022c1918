package app.briefing.ads

import app.ads.preload2.AdPreloadConfigProvider
import kotlin.time.Duration

class NextAdSelector(
    val adsRemoteConfigRepository: AdPreloadConfigProvider,
) {

    /**
     * Picks the retry interval after the given one; with none given, or only one interval, the
     * first interval is returned, or null on an empty list.
     */
    suspend fun findNextAd(
        failedAd: Duration?,
    ): Duration? {
        val adItems = adsRemoteConfigRepository.consentState().orEmpty()
        if (failedAd == null || adItems.size == 1) {
            return adItems.getOrNull(0)
        }
        // An interval not in the list gives -1, so the first interval is returned.
        val indexOfFailedAd = adItems.indexOf(failedAd)
        // Past the last interval there is no next one, so the chain ends with null.
        return if (indexOfFailedAd < adItems.lastIndex) {
            adItems[indexOfFailedAd + 1]
        } else {
            null
        }
    }

}
