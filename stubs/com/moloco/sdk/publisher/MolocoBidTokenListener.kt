// Stand-in for the Moloco ads SDK public API (com.moloco.sdk.publisher), which no reachable registry serves
// (the part of the SDK under src/main/java/com/moloco does not include it): the bid-token callback.
package com.moloco.sdk.publisher

fun interface MolocoBidTokenListener {
    /** The token, or an empty token with the [errorType] that kept it from being made. */
    fun onBidTokenResult(bidToken: String, errorType: MolocoAdError.ErrorType?)
}
