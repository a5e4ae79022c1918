package app.googleads

import ads.config3.AdDetails
import ads.config3.AdSdkProvider
import ads.core.AdState
import android.content.Context
import app.ads.google.AdSlotRegistry
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

fun buildGamRequest(
    adDetails: AdDetails,
    prebidBuilder: AdManagerAdRequest.Builder?,
): AdManagerAdRequest {
    // A builder passed in may already carry prebid targeting; the bidding params are added on top
    // of it.
    val builder = prebidBuilder ?: AdManagerAdRequest.Builder()
    val extras = AppLovinExtras.Builder().setMuteAudio(true).build()
    // Each bidding param pair becomes one custom targeting key and value on the request.
    adDetails.biddingParams.forEach {
        builder.addCustomTargeting(it.first, it.second)
    }
    // The AppLovin extras are always attached, so audio is muted on every GAM request built here.
    return builder.addNetworkExtrasBundle(ApplovinAdapter::class.java, extras).build()
}

fun buildAdRequest(
    adDetails: AdDetails,
    prebidBuilder: AdManagerAdRequest.Builder?,
): AdRequest {
    return when (adDetails.sdkProvider) {
        AdSdkProvider.ADMOB_SDK -> AdRequest.Builder().build()
        // Plain GAM ignores any prebid builder, so APS targeting only reaches GAM_APS requests.
        AdSdkProvider.GAM_SDK -> buildGamRequest(adDetails, null)
        AdSdkProvider.GAM_APS -> buildGamRequest(adDetails, prebidBuilder)
    }
}

fun createAdView(
    context: Context,
    adProvider: AdSdkProvider,
): BaseAdView {
    return when (adProvider) {
        // Only AdMob gets a plain AdView; both GAM providers need an AdManagerAdView.
        AdSdkProvider.ADMOB_SDK -> AdView(context)
        AdSdkProvider.GAM_SDK -> AdManagerAdView(context)
        AdSdkProvider.GAM_APS -> AdManagerAdView(context)
    }
}

/**
 * Loads an advert into [adView] and, if [adHolder] has data for [adDetails], marks it as created
 * @param adView - view that the advert will be loaded into
 * @param adHolder - registry holding the data of the advert
 * @param adDetails - [AdDetails] of the specific advert
 */
fun loadAdIntoHolder(
    adView: BaseAdView,
    request: AdRequest,
    adHolder: AdSlotRegistry,
    adDetails: AdDetails,
) {
    adView.loadAd(request)
    // The slot is only marked CREATED when the registry already holds data for these details;
    // otherwise the ad still loads but nothing is recorded.
    adHolder.get(adDetails)?.run {
        // The update goes to the shared registry instance, not necessarily the adHolder that was
        // read.
        AdSlotRegistry.instance.replaceIfPresent(
            adDetails, this.copy(state = AdState.CREATED, adView = adView),
        )
    }
}
