/*
 * Keeps one shared map of ad holder data keyed by ad unit id; lookups, bulk removal and
 * replacement all go through that key.
 */
package ads.holder

import ads.config3.AdPlacement
import ads.config3.AdRequestInfo

object VeAdsHolderCache {
    val holders = hashMapOf<String, VeAdsHolderData>()

    /** The live map of holders (what clearing it empties). */
    @JvmName("liveHolders")
    fun getHolders() = holders

    fun getHolderFor(adConfig: AdPlacement): VeAdsHolderData? =
        holders[adConfig.adUnitId]

    fun removeAll(set: Set<AdRequestInfo>) {
        set.forEach {
            holders.remove(it.adUnitId)
        }
    }

    fun replaceHolder(adConfig: AdPlacement, holder: VeAdsHolderData) {
        // An unknown id is skipped, so this never inserts a holder.
        if (holders.containsKey(adConfig.adUnitId)) {
            holders[adConfig.adUnitId] = holder
        }
    }
}
