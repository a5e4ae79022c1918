/*
 * Interstitial rules for one entity: an optional item, a trigger count with a separate initial
 * minimum, a gap in minutes and a feed trigger.
 */
package ads.config4

import ads.interstitial3.FeedTrigger
import ads.interstitial3.InterstitialItemEntity

data class InterstitialAdConfigurationEntity(
    val entityId: Int,
    val interstitialItem: InterstitialItemEntity?,
    val minTriggerCount: Int,
    val initialMinTriggerCount: Int,
    val minIntervalBetweenInterstitialsMinutes: Int,
    val trigger: FeedTrigger
)
