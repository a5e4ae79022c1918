package providers

import app.ads7.GoogleInterstitialAdConfig

/**
 * Amazon's (APS) part of a Google interstitial request (GAM_APS): the custom targeting that Amazon's
 * bid adds to the Ad Manager request, or null when there is none.
 */
interface AdRequestHandler {

    suspend fun getRequestTargeting(interstitialAdConfig: GoogleInterstitialAdConfig): Map<String, String>?
}
