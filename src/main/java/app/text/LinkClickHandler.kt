/*
 * Click callback for one link that reports the text between start and end of the spannable
 * builder. A non-empty URL goes to onLinkClick as an HtmlLink with that text, and an empty URL
 * sends only the text to onEmptyUrl.
 */
package app.text

import android.text.SpannableStringBuilder
import app.html.HtmlLink

internal class LinkClickHandler constructor(
    private val onLinkClick: ((HtmlLink) -> Unit)?,
    private val text: SpannableStringBuilder,
    private val start: Int,
    private val end: Int,
    private val onEmptyUrl: ((String) -> Unit)?,
) : (String) -> Unit {
    /**
     * When the matching callback is null, the click is silently ignored.
     */
    override fun invoke(url: String) {
        if (url.isNotEmpty()) {
            onLinkClick?.invoke(HtmlLink(url, text.subSequence(start, end).toString()))
        } else {
            onEmptyUrl?.invoke(text.subSequence(start, end).toString())
        }
    }
}
