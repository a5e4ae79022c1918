/*
 * Clickable span that forwards the wrapped URLSpan's url to a LinkClickHandler on click, and draws
 * the link with a fixed color and the chosen underline.
 */
package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

internal class LinkSpan constructor(
    private val handler: LinkClickHandler,
    private val urlSpan: URLSpan,
    private val underlined: Boolean,
    private val color: Int,
) : ClickableSpan() {
    override fun onClick(view: View) {
        handler.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        ds.linkColor = color
        // Setting color as well as linkColor makes the text itself take the given color, not only
        // the link tint.
        ds.color = color
    }
}
