/*
 * Holds an ad's image strings by role, plus companion images keyed by size; companionAds defaults
 * to empty but may be passed as null.
 */
package tv.belsario.api.session

data class AdImageAssets(val banner: String,
                         val fullscreen: String,
                         val thumbnail: String,
                         val companionAds: Map<AdImageSize, String>? = emptyMap())
