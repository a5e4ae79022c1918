/*
 * Describes one video with separate mobile and TV deep links. id defaults to an empty string, and
 * provider is the only field that can be changed after construction.
 */
package tv.belsario.tplay

data class TPlayVideoInfo(
    val id: String = "",
    val mobileDeepLinkUrl: String,
    val tvDeepLinkUrl: String,
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val isLive: Boolean = false,
    var provider: Provider? = null
) {
    enum class Provider {
        PLEX,
        TBS,
        TNT,
    }
}
