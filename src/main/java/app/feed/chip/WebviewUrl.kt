/*
 * Wraps a URL string as a chip click action.
 */
package app.feed.chip

data class WebviewUrl(val url: String) : ClickAction
