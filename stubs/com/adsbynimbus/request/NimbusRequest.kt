// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// an ad request for a position, holding its OpenRTB bid request.
package com.adsbynimbus.request

import com.adsbynimbus.fenvavex.request.Banner
import com.adsbynimbus.fenvavex.request.BidRequest
import com.adsbynimbus.fenvavex.request.Format
import com.adsbynimbus.fenvavex.request.Impression

class NimbusRequest(
    @JvmField val position: String,
    @JvmField val request: BidRequest,
) {
    companion object {
        /** A request for a banner of [format]. */
        @JvmStatic
        fun forBannerAd(position: String, format: Format): NimbusRequest =
            NimbusRequest(position, BidRequest(arrayOf(Impression(Banner(arrayOf(format))))))

        /** A request for a full-screen ad, offering the common interstitial banner sizes. */
        @JvmStatic
        fun forInterstitialAd(position: String): NimbusRequest =
            NimbusRequest(
                position,
                BidRequest(arrayOf(Impression(Banner(arrayOf(Format.INTERSTITIAL_PORT, Format.INTERSTITIAL_LAND))))),
            )
    }
}
