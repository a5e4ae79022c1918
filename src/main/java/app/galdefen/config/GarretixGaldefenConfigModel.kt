/*
 * Pairs an enabled flag with an icon URL; EMPTY is a disabled instance.
 */
package app.galdefen.config

data class GarretixGaldefenConfigModel(
    val enabled: Boolean,
    val iconUrl: String,
) {
    companion object {

        val EMPTY = GarretixGaldefenConfigModel(iconUrl = "", enabled = false)
    }
}
