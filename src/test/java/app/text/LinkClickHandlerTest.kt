package app.text

import android.content.Context
import android.text.Spanned
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.html.HtmlLink
import app.ui6.HtmlTextBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Taps on the links of an HTML text, as HtmlTextBinder wires a LinkClickHandler into each link. */
@RunWith(RobolectricTestRunner::class)
class LinkClickHandlerTest {

    @Test
    fun tappedLinkGivesItsUrlAndTextAndALinkWithoutUrlGivesOnlyItsText() {
        val links = mutableListOf<HtmlLink>()
        val withoutUrl = mutableListOf<String>()
        val textView = TextView(ApplicationProvider.getApplicationContext<Context>())
        HtmlTextBinder(
            "Read <a href=\"https://news.example.com/a\">the story</a> or <a href=\"\">the notes</a>.",
            Color.Black, true, { links += it }, { withoutUrl += it },
        )(textView)

        val text = textView.text as Spanned
        text.getSpans(0, text.length, LinkSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach { it.onClick(textView) }

        assertEquals(listOf(HtmlLink("https://news.example.com/a", "the story")), links)
        assertEquals(listOf("the notes"), withoutUrl)
    }
}
