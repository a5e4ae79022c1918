package app.ads.interstitial

import android.app.Activity
import app.ads7.AdInfo

/**
 * A source of interstitial ads (InterstitialAdRouter, NimbusInterstitialAd): whether one can be shown
 * for a config, loading one, showing it over an activity, and letting go of what it holds.
 */
interface InterstitialAdHandler {

    fun canShow(interstitialAdConfig: AdInfo): Boolean

    fun load(interstitialAdConfig: AdInfo)

    fun show(interstitialAdConfig: AdInfo, activity: Activity)

    fun clear()
}
