package app.device

/**
 * Holds the URL of a link alongside its link text.
 *
 * @param url  the URL/Href of the link
 * @param linkText  the text shown for the link
 */
data class ClickableLink(val url: String, val linkText: String)
