package app.webview

import S3.G_2

/**
 * Sets the deep link's URI pattern and restricts it to the VIEW intent action.
 */
class DeepLinkConfigurer(val url: String) : (G_2) -> Unit {
    override fun invoke(navDeepLink: G_2) {
        navDeepLink.b = url
        navDeepLink.c = "android.intent.action.VIEW"
    }
}
