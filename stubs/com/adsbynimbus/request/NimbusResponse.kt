// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// an auction response (never made, as there is no auction server).
package com.adsbynimbus.request

import com.adsbynimbus.openrtb.response.BidResponse

abstract class NimbusResponse {
    /** The bid that won the auction. */
    abstract val bid: BidResponse

    /** Receives a response. */
    fun interface Listener {
        fun onAdResponse(nimbusResponse: NimbusResponse)
    }
}
