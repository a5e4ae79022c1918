package app.html

/** A tapped link of an HTML text: its [url] and the [text] it is shown with. */
data class HtmlLink(val url: String, val text: String)
