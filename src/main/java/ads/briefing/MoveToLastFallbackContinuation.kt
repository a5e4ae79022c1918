/*
 * Suspend function object that reads the modular feed block for the held ad item's id, ignoring
 * the scope it receives.
 */
package ads.briefing

import kotlinx.coroutines.CoroutineScope

internal class MoveToLastFallbackContinuation(
    private val strategy: BriefingsBackgroundAdsPreloaderStrategy,
    private val holder: BriefingBackgroundAd,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        strategy.modularFeedRepository.readValueBlock(holder.adItem.id)
    }
}
