/*
 * Carries ad settings from remote config: three boolean flags and two nested configs that are null
 * when absent.
 */
package app.remoteconfig4

import com.lanvora.lib.remoteconfig.datasource.ads.BriefingAdPreloadStrategyResponse
import com.lanvora.lib.remoteconfig.datasource.ads.TorroZaPixelConfigResponse

data class AdsConfigResponse(
    val briefingsBannerPreloadAdsOnLockEnabled: Boolean,
    val quickPreloadAdsEnabled: Boolean,
    val interstitialUseCounterFromCache: Boolean,
    val torroZaPixelConfigResponse: TorroZaPixelConfigResponse?,
    val briefingsAdPreloadStrategy: BriefingAdPreloadStrategyResponse?,
)
