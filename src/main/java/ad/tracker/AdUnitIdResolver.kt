/*
 * Looks up the creative id of an ad request by dispatching on its config type to one of four
 * holder registries. Each branch returns the holder's creativeId only when both the holder and the
 * id are non-null. Otherwise control falls out of the when to an empty-string fallback, so callers
 * never receive null.
 */
package ad.tracker

import ads.config3.AdPlacement
import ads.config3.AdRequestInfo
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.NimbusAdConfig
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import nimbus.holder.NimbusHolderStateUpdater
import ads.holder.VeAdsHolderCache

internal class AdUnitIdResolver(
    val nimbusAdsHolder: NimbusHolderStateUpdater,
    val googleNonNativeAdsHolder: AdSlotRegistry,
    val googleNativeAdsHolder: AdHolderRegistry,
    val veAdsHolder: VeAdsHolderCache
) {

    /**
     * A null request, or a type no branch matches, goes straight to the empty-string return.
     */
    fun resolveAdId(adRequestInfo: AdRequestInfo?): String {
        when (adRequestInfo) {
            is NimbusAdConfig -> {
                nimbusAdsHolder.get(adRequestInfo)?.creativeId?.let {
                    return it
                }
            }

            is GoogleAdaptiveBannerConfig,
            is GoogleBannerConfig,
            is GoogleMpuConfig -> {
                // The three non-native Google formats share one registry.
                googleNonNativeAdsHolder.get(adRequestInfo)?.creativeId?.let {
                    return it
                }
            }

            is GoogleNativeConfig -> {
                googleNativeAdsHolder.get(adRequestInfo)?.creativeId?.let {
                    return it
                }
            }

            is AdPlacement -> {
                veAdsHolder.getHolderFor(adRequestInfo)?.creativeId?.let {
                    return it
                }
            }
        }
        return ""
    }
}
