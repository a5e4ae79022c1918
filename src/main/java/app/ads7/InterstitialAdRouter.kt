package app.ads7

import android.app.Activity
import app.optional.orNull
import java.util.Optional
import app.ads.interstitial.InterstitialAdHandler
import app.ads.interstitial.NimbusInterstitialAd
import providers.InterstitialProvider

/**
 * Each config type goes only to its own provider; an absent provider makes every call for that
 * type a no-op.
 */
class InterstitialAdRouter(
    private val nimbusInterstitialProvider: Optional<NimbusInterstitialAd>,
    private val googleInterstitialProvider: Optional<InterstitialProvider>,
): InterstitialAdHandler {
    /**
     * A missing provider yields null, and comparing with true turns that into false, so no show is
     * attempted.
     */
    override fun canShow(interstitialAdConfig: AdInfo): Boolean {
        // The when lists no else branch, so it must stay exhaustive over AdInfo; a new config type
        // has to be routed here.
        return when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> orNull(nimbusInterstitialProvider)?.canShow(interstitialAdConfig)
            is GoogleInterstitialAdConfig -> orNull(googleInterstitialProvider)?.canShow(interstitialAdConfig)
        } == true
    }

    override fun load(interstitialAdConfig: AdInfo) {
        when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> orNull(nimbusInterstitialProvider)?.load(interstitialAdConfig)
            is GoogleInterstitialAdConfig -> orNull(googleInterstitialProvider)?.load(interstitialAdConfig)
        }
    }

    override fun show(interstitialAdConfig: AdInfo, activity: Activity) {
        when (interstitialAdConfig) {
            is NimbusInterstitialAdConfig -> orNull(nimbusInterstitialProvider)?.show(interstitialAdConfig, activity)
            is GoogleInterstitialAdConfig -> orNull(googleInterstitialProvider)?.show(interstitialAdConfig, activity)
        }
    }

    /**
     * Clears both providers whichever are present; absent ones are skipped.
     */
    override fun clear() {
        orNull(nimbusInterstitialProvider)?.clear()
        orNull(googleInterstitialProvider)?.clear()
    }
}
