/*
 * Decides when an interstitial ad may load, from counts of article opens and opportunities and the
 * time since the last tracked ad, with thresholds from the InterstitialConfiguration the
 * repository returns. Each count lives either in the repository or in a field, and syncArticles()
 * picks one on every call. trackArticleOpenFromCache resets the article count, stores the current
 * time and switches later checks to minItemCountTrigger. When no configuration is returned, the
 * checks answer false and tracking does nothing.
 */
package ads.interstitial2

import adplacement.AdPlacement
import app.device.DeviceInfo2
import logging.Logger2
import data.remote.ArticleStore
import ads.domain.InterstitialConfiguration
import app.ads8.FeedClickSource

class InterstitialAdsManager(
    private val interstitialRepository: ArticleStore,
    private val deviceInfoUtil: DeviceInfo2
) {
    /**
     * Article-open count used only while syncArticles() returns false; otherwise the repository
     * holds the count.
     */
    private var articleOpenCounter = 0
    /**
     * Starts false so the first ad is gated by initialMinItemCountTrigger; once an ad is tracked,
     * minItemCountTrigger becomes the threshold instead.
     */
    private var isOpportunityPending = false
    /**
     * Opportunity count used only while syncArticles() returns false.
     */
    private var opportunityCounter = 0

    /**
     * syncArticles() is asked on every read, so the source can change between calls, and the field
     * and the stored value are never copied into each other.
     */
    suspend fun getArticleOpenCounter() = if (interstitialRepository.syncArticles() as Boolean) {
        interstitialRepository.countArticles() as Int
    } else {
        articleOpenCounter
    }

    suspend fun getOpportunityCounter() = if (interstitialRepository.syncArticles() as Boolean) {
        interstitialRepository.fetchLatestArticles() as Int
    } else {
        opportunityCounter
    }

    suspend fun incrementArticleOpenCounter() {
        if (interstitialRepository.syncArticles() as Boolean) {
            // Reads the stored count, adds one and writes it back, e.g. a stored 4 becomes 5.
            val count = (interstitialRepository.countArticles() as Int) + 1
            interstitialRepository.updateArticleTimestamp(count)
            Logger2.tag("InterstitialAds")
            Logger2.d("ArticleOpenCounterFromCache:$count")
        } else {
            articleOpenCounter++
            Logger2.tag("InterstitialAds")
            Logger2.d("ArticleOpenCounter:$articleOpenCounter")
        }
    }

    suspend fun incrementOpportunityCounter() {
        if (interstitialRepository.syncArticles() as Boolean) {
            // The new opportunity count is written through deleteArticleById, the same call
            // resetOpportunityCounter uses with 0.
            val count = (interstitialRepository.fetchLatestArticles() as Int) + 1
            interstitialRepository.deleteArticleById(count)
            Logger2.tag("InterstitialAds")
            Logger2.d("OpportunityCacheCounter:$count")
        } else {
            opportunityCounter++
            Logger2.tag("InterstitialAds")
            Logger2.d("OpportunityCounter:$opportunityCounter")
        }
    }

    suspend fun isEligibleForLoadingAd(): Boolean {
        val params = interstitialRepository.hasCachedArticles() as InterstitialConfiguration? ?: return false
        // For item-click placements both thresholds are lowered by one, e.g.
        // initialMinItemCountTrigger 3 gives an expected count of 2.
        val counterCorrection = if (params.trigger == FeedClickSource.OnItemClick) {
            -1
        } else 0
        val expectedArticleCount = params.initialMinItemCountTrigger + counterCorrection
        val expectedOpportunities = params.minItemCountTrigger + counterCorrection

        val waitMinutes = params.minMinutesBetweenMoments
        val articleOpens = getArticleOpenCounter()
        // Both conditions test the article-open count: before the first tracked ad the initial
        // threshold applies, afterwards minItemCountTrigger, e.g. pending with minItemCountTrigger
        // 4 and OnItemClick needs 3 opens.
        val isArticleOpenBased = !isOpportunityPending && articleOpens >= expectedArticleCount
        val isOpportunityBased =
            isOpportunityPending && articleOpens >= expectedOpportunities
        val currentTime = deviceInfoUtil.getElapsedMillis()
        val lastTimestamp = interstitialRepository.clearArticles() as Long
        // Long division below truncates, so 299,999 ms counts as 4 whole minutes and fails a
        // 5-minute wait.
        val elapsedSave = currentTime - lastTimestamp
        // The elapsed milliseconds, in whole minutes, are compared with minMinutesBetweenMoments,
        // e.g. a difference of 300,000 against 5 passes.
        val isTimeEligible = elapsedSave / 60_000 >= waitMinutes

        Logger2.tag("InterstitialAds")
        Logger2.d(
            "is EligibleForLoadingAd: ${(isArticleOpenBased || isOpportunityBased) && isTimeEligible}"
        )
        return (isArticleOpenBased || isOpportunityBased) && isTimeEligible
    }

    /**
     * Uses the same threshold choice as isEligibleForLoadingAd, but on the opportunity count and
     * with no OnItemClick correction, e.g. initialMinItemCountTrigger 3 needs 3 opportunities
     * before the first ad.
     */
    suspend fun isOpportunity(): Boolean {
        val params = interstitialRepository.hasCachedArticles() as InterstitialConfiguration? ?: return false
        val expectedArticleCount = params.initialMinItemCountTrigger
        val expectedOpportunities = params.minItemCountTrigger
        val opportunityCount = getOpportunityCounter()
        val isArticleOpenBased = !isOpportunityPending && opportunityCount >= expectedArticleCount
        val isOpportunityBased =
            isOpportunityPending && opportunityCount >= expectedOpportunities

        Logger2.tag("InterstitialAds")
        Logger2.d(
            "is Opportunity: ${(isArticleOpenBased || isOpportunityBased)},opportunityCounter:$opportunityCount"
        )
        return isArticleOpenBased || isOpportunityBased
    }

    suspend fun trackArticleOpenFromCache() {
        val params = interstitialRepository.hasCachedArticles() as InterstitialConfiguration? ?: return
        val correction = if (params.trigger == FeedClickSource.OnItemClick) {
            -1
        } else 0
        if (interstitialRepository.syncArticles() as Boolean) {
            // The count is reset to the correction rather than 0, so with OnItemClick it starts at
            // -1 and the next open brings it to 0.
            interstitialRepository.updateArticleTimestamp(correction);
            Logger2.tag("InterstitialAds")
            Logger2.d("ArticleOpenCounterFromCache:$correction")
        } else {
            articleOpenCounter = correction
            Logger2.tag("InterstitialAds")
            Logger2.d("ArticleOpenCounter:$articleOpenCounter")
        }
        val currentTime = deviceInfoUtil.getElapsedMillis()
        // Stores the current elapsed time through loadArticlePage after the counter reset.
        interstitialRepository.loadArticlePage(currentTime)
        // From here on, eligibility uses the minItemCountTrigger threshold; nothing shown sets this
        // back to false.
        isOpportunityPending = true
    }

    /**
     * Only the store that syncArticles() selects is zeroed; the other keeps its value.
     */
    suspend fun resetOpportunityCounter() {
        if (interstitialRepository.syncArticles() as Boolean) {
            interstitialRepository.deleteArticleById(0)
            Logger2.tag("InterstitialAds")
            Logger2.d("OpportunityCacheCounter: 0")
        } else {
            opportunityCounter = 0
            Logger2.tag("InterstitialAds")
            Logger2.d("OpportunityCounter:$opportunityCounter")
        }
    }

    /**
     * True only for the crossed pairs, an OnReturnToFeed configuration with an OnArticleOpened
     * event or OnItemClick with OnFeed; any other pair, or no configuration, gives false.
     */
    suspend fun isOpportunityForEvent(eventType: AdPlacement): Boolean {
        val params = interstitialRepository.hasCachedArticles() as InterstitialConfiguration? ?: return false
        return (params.trigger == FeedClickSource.OnReturnToFeed && eventType == AdPlacement.OnArticleOpened)
                || (params.trigger == FeedClickSource.OnItemClick && eventType == AdPlacement.OnFeed)
    }

    /**
     * Compares the configured trigger directly, unlike the crossed mapping in
     * isOpportunityForEvent.
     */
    suspend fun matchesEventType(eventType: FeedClickSource): Boolean {
        val params = interstitialRepository.hasCachedArticles() as InterstitialConfiguration? ?: return false
        return params.trigger == eventType
    }
}
