/*
 * Plain value holder for an ad's display texts, call-to-action link, full-screen page and
 * thumbnail URLs.
 */
package tv.belsario.tplay.adPlugin

data class AdMetadata(
        val title: String,
        val description: String,
        val ctaText: String,
        val ctaUrl: String,
        val fullScreenAdWebPage: String,
        val thumbnailUrl: String
) {

}
