/*
 * Sets a fixed URI pattern on a deep link built through the navigation deep-link DSL.
 */
package plex.navigation

import androidx.navigation.NavDeepLinkDslBuilder

class DeepLinkUriSetter(val uriPattern: String) : Function1<NavDeepLinkDslBuilder, Unit> {

    override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = uriPattern
    }
}
