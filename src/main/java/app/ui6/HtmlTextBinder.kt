/*
 * Parses an HTML string and puts it into a TextView. Each URLSpan produced by parsing is swapped
 * for a LinkSpan that carries a LinkClickHandler, the link colour and the underline setting. An
 * empty string is assigned as is, without parsing.
 */
package app.ui6

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.html.HtmlLink
import app.text.LinkClickHandler
import app.text.LinkSpan

class HtmlTextBinder(
    private val html: String,
    private val textColor: Color,
    private val underlineLinks: Boolean,
    private val onLinkClick: ((HtmlLink) -> Unit)?,
    private val onLinkLongClick: ((String) -> Unit)?,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // Links are drawn in the same colour as the body text, converted to an ARGB int.
        val linkColor = textColor.toArgb()
        val htmlText =
            if (html.isEmpty()) {
                html
            } else {
                // Compact mode separates block-level elements with single line breaks.
                val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                val parsedText =
                    SpannableStringBuilder(spanned).apply {
                        val spans =
                            getSpans(
                                0,
                                spanned.length,
                                URLSpan::class.java,
                            )
                        for (span in spans) {
                            val spanStart = getSpanStart(span)
                            val spanEnd = getSpanEnd(span)
                            // The original flags are copied so the replacement span behaves the
                            // same way at its edges.
                            val spanFlags = getSpanFlags(span)
                            // The handler receives the builder and the link's range;
                            // onLinkLongClick is passed as its onEmptyUrl.
                            val clickHandler =
                                LinkClickHandler(
                                    onLinkClick = onLinkClick,
                                    text = this,
                                    start = spanStart,
                                    end = spanEnd,
                                    onEmptyUrl = onLinkLongClick,
                                )
                            val linkSpan =
                                LinkSpan(
                                    handler = clickHandler,
                                    urlSpan = span,
                                    underlined = underlineLinks,
                                    color = linkColor,
                                )
                            setSpan(linkSpan, spanStart, spanEnd, spanFlags)
                            // Dropping the URLSpan leaves the LinkSpan as the only link span over
                            // the range, so the text carries no second URL span.
                            removeSpan(span)
                        }
                    }
                parsedText
            }
        textView.text = htmlText
    }
}
