/*
 * Groups six string values describing an ad: its id, placement, unit, creative type, source and
 * size.
 */
package torroza.params

data class TorroZaParams(
    val id: String,
    val adPlacement: String,
    val adUnitId: String,
    val creativeType: String,
    val source: String,
    val adSize: String,
)
