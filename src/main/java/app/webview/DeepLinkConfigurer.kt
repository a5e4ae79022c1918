/*
 * Configures a deep link that matches the given URI pattern only for the standard VIEW intent
 * action.
 */
package app.webview

import androidx.navigation.NavDeepLinkDslBuilder

class DeepLinkConfigurer(val url: String) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = url
        navDeepLink.action = "android.intent.action.VIEW"
    }
}
