package ads.config3

/**
 * Identity shared by the valuation engine ad configs: id, ad unit and network name.
 */
interface AdTrackLambda {
    val id: String
    val adUnitId: String
    val networkName: String
}
