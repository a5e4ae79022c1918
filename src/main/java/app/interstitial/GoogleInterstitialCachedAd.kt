/*
 * Pairs a loaded interstitial ad with its config, an optional network name and its cache time in
 * milliseconds.
 */
package app.interstitial

import app.ads7.GoogleInterstitialAdConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

data class GoogleInterstitialCachedAd(
    val interstitialAdConfig: GoogleInterstitialAdConfig,
    val interstitialAd: InterstitialAd,
    val adNetwork: String?,
    val cachedAtMillis: Long
)
