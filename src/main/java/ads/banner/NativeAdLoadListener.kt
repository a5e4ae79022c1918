/*
 * Receives loaded native ads for a config and tracks their paid events. It copies the ad's
 * mediation info into the shared GoogleAdListener and stores the ad in the holder's data for that
 * config.
 */
package ads.banner

import ads.config3.GoogleNativeConfig
import app.ads.google.AdHolderRegistry
import ads3.AdInfoMapper
import timber.log.Timber
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdLoadListener(
    val holder: AdHolderRegistry,
    val ad: GoogleNativeConfig,
    val listener: GoogleAdListener,
    val onPaid: (Map<String, String>) -> Unit,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holderData = holder[ad]
        // A result that arrives while the slot's loader still reports loading is dropped without
        // logging or storing.
        if (holderData != null) {
            val loader = holderData.adLoader
            if (loader != null && loader.isLoading) {
                return
            }
        }
        val fullMessage =
            "NativeAd(headline: '${nativeAd.headline}', body: '${nativeAd.body}', advertiser: '${nativeAd.advertiser}', callToAction: '${nativeAd.callToAction}')"
        Timber.tag("GoogleAds").d(
            "Google native ad loaded for: $ad\nNative ad: $fullMessage"
        )

        nativeAd.setOnPaidEventListener(
            GoogleAdPaidListener(
                onPaid,
                ad
            )
        )
        listener.paidData = nativeAd.responseInfo?.let { AdInfoMapper.mediationInfoMap(it) }?: emptyMap()
        // This only replaces existing data; if the holder has no entry for this config, the ad is
        // not stored.
        holder[ad]?.let { data ->
            AdHolderRegistry.replaceIfPresent(ad, data.copy(nativeAd = nativeAd))
        }
    }
}
