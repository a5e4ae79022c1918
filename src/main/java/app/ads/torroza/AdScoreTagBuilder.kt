/*
 * Turns ad request configs and feed ad items into ad-score verification data. createRequest and
 * fetchAd each map their input's concrete subtype to a creative type, a source and a size, and put
 * them in a TorroZaParams. fetchAd then passes those params, with the remote pixel config, through
 * buildHeaders to get key/value pairs. It URL-encodes them into one query string and wraps that in
 * a script tag with a noscript image fallback. The three collaborators are read-only vals used on
 * each call, so the class keeps no mutable state of its own.
 */
package app.ads.torroza

import ads.config3.AdFormat as AdType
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
import ads.mediation.AdMediationProvider
import app.device.AppSession
import app.device.DeviceInfo2
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.ads.preload2.AdPreloadConfigProvider
import torroza.params.TorroZaParams
import torroza.params.TorroZaPixelConfigModel
import android.os.Build
import java.net.URLEncoder

/**
 * Implements AdMediationProvider by reading app build and package data from AppSession and device
 * data from DeviceInfo2, and by getting the pixel config from AdPreloadConfigProvider each time
 * fetchAd runs.
 */
class AdScoreTagBuilder(
    appInfoUtil: AppSession,
    deviceInfoUtil: DeviceInfo2,
    adsRemoteConfigRepository: AdPreloadConfigProvider,
) : AdMediationProvider {

    private val appInfo = appInfoUtil
    private val deviceInfo = deviceInfoUtil
    private val remoteConfig = adsRemoteConfigRepository

    // Derives the creative type, ad source and ad size reported for an ad request config.
    override fun createRequest(adConfig: AdRequestInfo): TorroZaParams {
        // The id, network name and ad unit id are copied unchanged; only the three derived values
        // below depend on the config subtype.
        val id = adConfig.id
        val description = adConfig.networkName
        val adUnitId = adConfig.adUnitId
        // An AdRequestInfo type that is not listed throws NoWhenBranchMatchedException. Placeholders
        // get an empty creative type, which reaches the tag as an empty "creative_type" value.
        val creativeType = when (adConfig) {
            is GoogleNativeConfig -> "NATIVE"

            is GoogleAdaptiveBannerConfig,
            is GoogleBannerConfig,
            is GoogleMpuConfig,
            is NimbusAdConfig -> "DISPLAY"

            is TaboolaSponsoredBannerConfig,
            is TaboolaSponsoredGroupItemConfig,
            is TaboolaSponsoredMpuConfig -> "NATIVE"

            is ValuationEngineBannerConfig -> "DISPLAY"
            is PlaceholderConfig -> ""
            is MpuConfig -> "DISPLAY"
            is NativeConfig,
            is SponsoredBannerConfig,
            is SponsoredMpuConfig -> "NATIVE"
            else -> throw NoWhenBranchMatchedException()
        }
        // The three Google configs report their own adType name; all non-Google, non-Nimbus,
        // non-Taboola configs, placeholders included, report "VALUATION_ENGINE".
        val source = when (adConfig) {
            is GoogleNativeConfig -> adConfig.adType.name
            is GoogleAdaptiveBannerConfig -> adConfig.adType.name
            is GoogleBannerConfig -> adConfig.adType.name
            is GoogleMpuConfig -> adConfig.adType.name
            is NimbusAdConfig -> "NIMBUS"
            is TaboolaSponsoredBannerConfig,
            is TaboolaSponsoredGroupItemConfig,
            is TaboolaSponsoredMpuConfig -> "TABOOLA"
            is ValuationEngineBannerConfig,
            is MpuConfig,
            is NativeConfig,
            is PlaceholderConfig,
            is SponsoredBannerConfig,
            is SponsoredMpuConfig -> "VALUATION_ENGINE"
            else -> throw NoWhenBranchMatchedException()
        }
        // Two configs take the size from their viewType, others use a fixed AdFormat name. For
        // example, a GoogleBannerConfig always gives "BANNER" whatever its viewType.
        val adSize = when (adConfig) {
            is GoogleNativeConfig -> adConfig.viewType.name
            is GoogleAdaptiveBannerConfig -> adConfig.viewType.name
            is GoogleBannerConfig -> AdType.BANNER.name
            is GoogleMpuConfig -> AdType.MPU.name
            is NimbusAdConfig -> when (adConfig.adType) {
                // Nimbus passes through only DYNAMIC, MPU and BANNER; any other AdFormat gives an
                // empty size.
                AdType.DYNAMIC -> AdType.DYNAMIC.name
                AdType.MPU -> AdType.MPU.name
                AdType.BANNER -> AdType.BANNER.name
                else -> ""
            }

            is TaboolaSponsoredBannerConfig,
            is SponsoredBannerConfig -> AdType.BANNER.name
            is TaboolaSponsoredGroupItemConfig -> "GROUP_ITEM"
            is TaboolaSponsoredMpuConfig,
            is SponsoredMpuConfig -> AdType.MPU.name
            is ValuationEngineBannerConfig -> AdType.BANNER.name
            is MpuConfig -> AdType.MPU.name
            is NativeConfig -> when (adConfig.adType) {
                // Unlike Nimbus, a NativeConfig with DYNAMIC gets an empty size, since only BANNER
                // and MPU are mapped.
                AdType.BANNER -> AdType.BANNER.name
                AdType.MPU -> AdType.MPU.name
                else -> ""
            }

            is PlaceholderConfig -> "PLACEHOLDER"
            else -> throw NoWhenBranchMatchedException()
        }

        // The network name becomes adPlacement here, so it is not sent by buildHeaders, which
        // reads only id, adUnitId, source, creativeType and adSize.
        return TorroZaParams(
            id = id,
            adPlacement = description,
            adUnitId = adUnitId,
            creativeType = creativeType,
            source = source,
            adSize = adSize
        )

    }

    // Builds the ad-score tag for a feed ad item, or null when the pixel config is missing or disabled.
    override suspend fun fetchAd(item: FeedItem2): String? {
        // A null or disabled config returns null before the item is inspected, so an unlisted item
        // type throws only when the pixel is enabled.
        return remoteConfig.consentInfo()?.takeIf { it.enabled }?.let { config ->
            val id = item.id
            val description = item.description
            // ctaText fills the adUnitId slot of the params, so it is what buildHeaders sends as
            // "l1".
            val ctaText = item.ctaText
            // A FeedItem2 type that is not listed throws NoWhenBranchMatchedException; a new type
            // needs a creative type, a source and a size here.
            val creativeType = when (item) {
                is GoogleBannerAdItemModel,
                is GoogleMpuAdItemModel -> "DISPLAY"
                is GoogleNativeAdItemModel -> "NATIVE"
                is NimbusAdItem -> "DISPLAY"
                is TaboolaModularGroupItem -> "NATIVE"
                is ValuationEngineBannerAdItemModel,
                is MpuAdItemModel -> "DISPLAY"

                is NativeAdItemModel -> "NATIVE"
                is PlaceholderAdItemModel -> "UNKNOWN"
                is ValuationEngineSponsoredBannerAdItemModel,
                is ValuationEngineSponsoredMpuAdItemModel -> "NATIVE"
                else -> throw NoWhenBranchMatchedException()
            }
            // Unlike createRequest, Google items report their provider name, not their ad type.
            val source = when (item) {
                is GoogleBannerAdItemModel -> item.provider.name
                is GoogleMpuAdItemModel -> item.provider.name
                is GoogleNativeAdItemModel -> item.provider.name
                is NimbusAdItem -> "NIMBUS"
                is TaboolaModularGroupItem -> "TABOOLA"
                is ValuationEngineBannerAdItemModel,
                is MpuAdItemModel,
                is NativeAdItemModel,
                is PlaceholderAdItemModel,
                is ValuationEngineSponsoredBannerAdItemModel,
                is ValuationEngineSponsoredMpuAdItemModel -> "VALUATION_ENGINE"
                else -> throw NoWhenBranchMatchedException()
            }
            val adSize = when (item) {
                is GoogleBannerAdItemModel -> AdType.BANNER.name
                is GoogleMpuAdItemModel -> AdType.MPU.name
                is GoogleNativeAdItemModel -> item.viewType.name
                is NimbusAdItem -> when (item.adType) {
                    AdType.DYNAMIC -> AdType.DYNAMIC.name
                    AdType.MPU -> AdType.MPU.name
                    AdType.BANNER -> AdType.BANNER.name
                    else -> ""
                }

                is TaboolaModularGroupItem -> "GROUP_ITEM"
                is ValuationEngineBannerAdItemModel -> AdType.BANNER.name
                is MpuAdItemModel -> AdType.MPU.name
                is NativeAdItemModel -> when (item.adType) {
                    AdType.MPU -> AdType.MPU.name
                    AdType.BANNER -> AdType.BANNER.name
                    else -> ""
                }

                is PlaceholderAdItemModel -> when (item.adType) {
                    // Placeholder items keep a real MPU or BANNER size and report "UNKNOWN" as
                    // their creative type. A PlaceholderConfig in createRequest reports
                    // "PLACEHOLDER" and an empty creative type instead.
                    AdType.MPU -> AdType.MPU.name
                    AdType.BANNER -> AdType.BANNER.name
                    else -> ""
                }

                is ValuationEngineSponsoredBannerAdItemModel -> AdType.BANNER.name
                is ValuationEngineSponsoredMpuAdItemModel -> AdType.MPU.name
                else -> throw NoWhenBranchMatchedException()
            }
            // The item is mapped to the same params shape that createRequest returns, so
            // buildHeaders treats both paths the same way.
            val params = TorroZaParams(
                id = id,
                adPlacement = description,
                adUnitId = ctaText,
                creativeType = creativeType,
                source = source,
                adSize = adSize
            )
            // mapOf with several pairs keeps insertion order, so the query lists keys in the order
            // they are written in buildHeaders.
            val headers = buildHeaders(config = config, params = params)
            // Each key and value is encoded on its own with UTF-8, and URLEncoder turns spaces
            // into "+". For example, a model "X A1" is sent as "X+A1", while sanitized fields
            // already had their spaces turned into "_". The same query string goes into both the
            // script source and the noscript image URL.
            val query = headers.entries.joinToString("&") {
                "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}"
            }
            "<script type=\"text/javascript\"\n" +
                    "src=\"https://js.ad-score.com/score.min.js?$query\" async=1 ></script>\n" +
                    "<noscript>\n" +
                    "<img src=\"https://data.ad-score.com/img?s=ns&$query\" width=\"1\" height=\"1\" >\n" +
                    "</noscript>\n"
        }
    }

    /**
     * Mixes three kinds of values: fixed literals ("InApp", "partnerProd", "organic"), values from
     * the params and values from the app and device. Only the four params fields that come from ad
     * mapping (adUnitId, source, creativeType, adSize) go through sanitize. The id, build id,
     * model, package name and device id are sent as they are, and URL encoding is applied only
     * later in fetchAd.
     */
    override fun buildHeaders(
        config: TorroZaPixelConfigModel,
        params: TorroZaParams
    ): Map<String, String> {

        // Returns a plain map with no encoding, so any caller other than fetchAd must encode the
        // values itself before putting them in a URL.
        return mapOf(
            "pid" to config.providerId.toString(),
            "tid" to "InApp",
            "l1" to params.adUnitId.sanitize(),
            "l2" to params.source.sanitize(),
            "l3" to "partnerProd",
            "l4" to appInfo.buildId,
            "l5" to deviceInfo.model,
            "pub_app" to appInfo.appPackageName,
            "utid" to params.id,
            "uid" to deviceInfo.deviceId,
            "pub_ts" to deviceInfo.totalMemory.toString(),
            "cb" to deviceInfo.totalMemory.toString(), // cachebuster
            "creative_type" to params.creativeType.sanitize(),
            "traffic_source_type" to "organic",
            "pub_adsize" to params.adSize.sanitize()

        )
    }

    /**
     * Putting sanitize in the companion object lets the class members call it as an extension on
     * any String without qualification.
     */
    companion object {
        /**
         * Replaces "=" with "-" first, then spaces with "_"; for example, "a=b c" becomes "a-b_c".
         * Other characters, "&" included, are left for URL encoding.
         */
        fun String.sanitize() = replace("=", "-").replace(" ", "_")
    }

}
