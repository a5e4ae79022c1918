/*
 * Loading state pair: a page URL and its current loading progress value.
 */
package app.webview4

data class LinkData(
    val url: String,
    val loadingProgress: Int
)
