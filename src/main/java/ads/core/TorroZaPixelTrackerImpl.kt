/*
 * Sends a tracking pixel for an ad config on a coroutine in the given scope, but only when the
 * remote pixel config is present and enabled.
 */
package ads.core

import ads.config3.AdRequestInfo
import ads.config3.MpuConfig
import ads.config3.PlaceholderConfig
import ads.config3.ValuationEngineBannerConfig
import ads.mediation.AdMediationProvider
import app.url.tracking.UrlEventTracker
import app.ads.preload2.AdPreloadConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TorroZaPixelTrackerImpl(
    val pixelClient: UrlEventTracker,
    val adsRemoteConfigRepository: AdPreloadConfigProvider,
    val torroZaRepository: AdMediationProvider,
    val scope: CoroutineScope
) : TorroZaPixelTracker {
    override fun trackPixel(adConfig: AdRequestInfo) {
        scope.launch {
            // A null config ends the coroutine quietly, and no pixel is sent.
            val pixelConfig = adsRemoteConfigRepository.consentInfo() ?: return@launch
            if (!pixelConfig.enabled) {
                return@launch
            }
            // These three config types never produce a pixel.
            when (adConfig) {
                is ValuationEngineBannerConfig -> return@launch
                is MpuConfig -> return@launch
                is PlaceholderConfig -> return@launch
            }

            val marketPlaceRequest = torroZaRepository.createRequest(adConfig)
            val urlData = torroZaRepository.buildHeaders(pixelConfig, marketPlaceRequest)
            // Each entry's string form from buildHeaders becomes one query argument; the arguments
            // are joined with & and appended after ? to the configured url.
            val urlArgs = urlData.entries.joinToString(separator="&")
            pixelClient.trackUrl("${pixelConfig.url}?$urlArgs")
        }
    }
}
