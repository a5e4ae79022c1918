/*
 * Deep-link builder function that sets the link's URI pattern to the given url.
 */
package verticalvideo2

import androidx.navigation.NavDeepLinkDslBuilder

class NavDeepLinkUrlSetter(
    val url: String,
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = url
    }
}
