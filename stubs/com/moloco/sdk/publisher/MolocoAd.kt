// Stand-in for the Moloco ads SDK public API (com.moloco.sdk.publisher), which no reachable registry serves
// (the part of the SDK under src/main/java/com/moloco does not include it): an ad of an ad unit.
package com.moloco.sdk.publisher

data class MolocoAd(
    val adUnitId: String,
)
