package providers

import android.app.Activity
import app.ads7.AdInfo

/**
 * The Google interstitial ads (GoogleInterstitialProviderImpl): loads one for a config, tells
 * whether one is loaded, shows a loaded one over an activity, and drops what it holds.
 */
interface InterstitialProvider {

    fun loadInterstitial(interstitialAdConfig: AdInfo)

    fun hasLoadedAd(interstitialAdConfig: AdInfo): Boolean

    fun showInterstitial(interstitialAdConfig: AdInfo, activity: Activity)

    fun clear()
}
