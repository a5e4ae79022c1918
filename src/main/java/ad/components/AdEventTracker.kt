/*
 * Turns ad requests into analytics events. trackAdClick maps a request to DynamicItemEventParams
 * through buildEvent and resolves a creative id through the AdUnitIdResolver. sendEvent then
 * merges those params with the layout id, screen name, an optional error and the caller's extras,
 * and hands the resulting AnalyticsEvent to the strategy it is given. buildEvent chooses the
 * source, target and type from the request's concrete config type. A null request, or one outside
 * the four handled families, yields default params.
 */
package ad.components

import ad.listeners.EventReporter
import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import events.FirebaseAnalyticsStrategy
import ads.config3.AdCreative
import ads.config3.AdDetails
import ads.config3.AdFormat
import ads.config3.AdRequestInfo
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import ads.config3.NimbusAdConfig
import ads.config3.PlaceholderConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.TaboolaSponsoredBannerConfig
import ads.config3.TaboolaSponsoredGroupItemConfig
import ads.config3.TaboolaSponsoredMpuConfig
import ads.config3.ValuationEngineBannerConfig
import ads.config3.AdPlacement
import app.analytics5.DynamicItemEventParams
import app.analytics5.toMap
import app.analytics5.withLayoutId
import app.analytics5.withScreenName
import app.device.DeviceInfo2
import ad.tracker.AdUnitIdResolver

internal class AdEventTracker(
    val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val backendAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val deviceInfoUtil: DeviceInfo2,
    val placementResolver: AdUnitIdResolver
) : EventReporter {

    /**
     * Click events always go to the combined strategy with no error message, and a null screen
     * name is sent as an empty string.
     */
    override fun trackAdClick(adRequest: AdRequestInfo?, extras: Map<String, String>?, screenName: String?) {
        val dynamicEvent = buildEvent(adRequest)
        // If the resolver returns a blank id, sendEvent leaves creative_id out of the event
        // entirely.
        val adntwrkId = placementResolver.resolveAdId(adRequest)
        sendEvent(
            eventName = "c_ad_click", params = dynamicEvent,
            creativeId = adntwrkId, combinedAnalyticsStrategy, extras, screenName.orEmpty(), null
        )
    }

    fun sendEvent(
        eventName: String,
        params: DynamicItemEventParams,
        creativeId: String,
        strategy: FirebaseAnalyticsStrategy,
        extras: Map<String, String>?,
        screenName: String,
        errorMessage: String?
    ) {
        // Entries are added in a fixed order, and Map.plus keeps the right-hand value on a clash.
        // So extras, added last, override any same-named key; for example, an extras creative_id
        // replaces the resolved one. A blank creative id or a null or blank error adds no key.
        val base = params.toMap().withLayoutId(deviceInfoUtil.osName)
            .withScreenName(screenName)
            .plus(if (creativeId.isBlank()) emptyMap() else mapOf("creative_id" to creativeId))
            .plus(if (errorMessage.isNullOrBlank()) emptyMap() else mapOf("error" to errorMessage))
        strategy.onEvent(AnalyticsEvent(eventName, base + (extras ?: emptyMap())))
    }

    companion object {
        /**
         * The mapping sits in the companion so it can be used without a tracker instance. Each
         * inner when throws NoWhenBranchMatchedException if a request belongs to a family but is
         * not one of the listed subtypes.
         */
        fun buildEvent(adRequest: AdRequestInfo?): DynamicItemEventParams {
            // Families are tested in order, and the first match wins. Google configs take their
            // source from the sdkProvider name, and the target is browser. The other families use
            // webview. For placements, type is the AdFormat enum name, so an MpuConfig gives "MPU"
            // and a PlaceholderConfig passes through its own adType.
            return when (adRequest) {
                is AdDetails -> DynamicItemEventParams(
                    id = adRequest.id,
                    source = adRequest.sdkProvider.name,
                    target = "browser",
                    adPlacement = adRequest.networkName,
                    adUnitId = adRequest.adUnitId,
                    type = when (adRequest) {
                        is GoogleMpuConfig -> "MPU"
                        is GoogleBannerConfig, is GoogleAdaptiveBannerConfig -> "BANNER"
                        is GoogleNativeConfig -> "NATIVE"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )

                is AdCreative -> DynamicItemEventParams(
                    id = adRequest.id, source = "TABOOLA", target = "webview",
                    type = when (adRequest) {
                        is TaboolaSponsoredGroupItemConfig -> "group_item"
                        is TaboolaSponsoredMpuConfig -> "MPU"
                        is TaboolaSponsoredBannerConfig -> "thumbnail"
                        else -> throw NoWhenBranchMatchedException()
                    },
                    adPlacement = adRequest.networkName, adUnitId = adRequest.adUnitId
                )

                is AdPlacement -> DynamicItemEventParams(
                    id = adRequest.id,
                    source = "VALUATION_ENGINE",
                    target = "webview",
                    type = when (adRequest) {
                        is PlaceholderConfig -> adRequest.adType
                        is MpuConfig, is SponsoredMpuConfig -> AdFormat.MPU
                        is NativeConfig -> AdFormat.NATIVE
                        is ValuationEngineBannerConfig, is SponsoredBannerConfig -> AdFormat.BANNER
                        else -> throw NoWhenBranchMatchedException()
                    }.name,
                    adPlacement = adRequest.networkName, adUnitId = adRequest.adUnitId
                )

                is NimbusAdConfig -> DynamicItemEventParams(
                    id = adRequest.id, source = "NIMBUS", target = "webview",
                    type = adRequest.adType.name,
                    adPlacement = adRequest.adPlacement, adUnitId = adRequest.adUnitId
                )

                else -> DynamicItemEventParams()
            }
        }
    }
}
