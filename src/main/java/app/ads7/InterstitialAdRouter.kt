/*
 * Sends each interstitial call to the Nimbus or the Google provider, chosen by the concrete config
 * class. Either provider may be absent. When it is, canShow gives false and load or show do
 * nothing.
 */
package app.ads7

import android.app.Activity
import optionals.orNull
import java.util.Optional
import app.ads.interstitial.InterstitialAdHandler
import app.ads.interstitial.NimbusInterstitialAd
import providers.InterstitialProvider

class InterstitialAdRouter(
    private val nimbusInterstitialProvider: Optional<NimbusInterstitialAd>,
    private val googleInterstitialProvider: Optional<InterstitialProvider>,
): InterstitialAdHandler {
    /**
     * The when yields a nullable Boolean, null when the provider Optional is empty. Comparing it
     * with true turns that null into false.
     */
    override fun canShow(interstitialAdConfig: AdInfo): Boolean {
        // AdInfo is not sealed, so another config type reaches the throwing else branch; a new
        // config type has to be routed here.
        return when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> nimbusInterstitialProvider.orNull()?.canShow(interstitialAdConfig)
            is GoogleInterstitialAdConfig -> googleInterstitialProvider.orNull()?.hasLoadedAd(interstitialAdConfig)
            else -> throw NoWhenBranchMatchedException()
        } == true
    }

    override fun load(interstitialAdConfig: AdInfo) {
        // There is no else branch here, so an unrecognised config type is ignored silently,
        // whereas canShow throws for it.
        when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> nimbusInterstitialProvider.orNull()?.load(interstitialAdConfig)
            is GoogleInterstitialAdConfig -> googleInterstitialProvider.orNull()?.loadInterstitial(interstitialAdConfig)
        }
    }

    override fun show(interstitialAdConfig: AdInfo, activity: Activity) {
        when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> nimbusInterstitialProvider.orNull()?.show(interstitialAdConfig, activity)
            is GoogleInterstitialAdConfig -> googleInterstitialProvider.orNull()?.showInterstitial(interstitialAdConfig, activity)
        }
    }

    /**
     * Clears every provider that is present, whichever config types were loaded.
     */
    override fun clear() {
        nimbusInterstitialProvider.orNull()?.clear()
        googleInterstitialProvider.orNull()?.clear()
    }
}
