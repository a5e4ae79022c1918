/*
 * Holds one interstitial's ad unit, placement, network and optional slot UUID.
 */
package ads.interstitial3

data class InterstitialItemEntity(
    val adUnitId: String,
    val adPlacement: String,
    val providerType: AdNetwork,
    val amazonSlotUUID: String?,
)
