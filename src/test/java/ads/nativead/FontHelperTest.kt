package ads.nativead

import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import com.torsano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The native ad's body text, indented past the label laid out beside it. */
@RunWith(RobolectricTestRunner::class)
class FontHelperTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun bodyTextFirstLineIsIndentedByTheLabelWidthPlusMargin() {
        val label = AppCompatTextView(context).apply { layout(0, 0, 40, 10) }
        val body = AppCompatTextView(context)

        FontHelper.applyIndent(body, "Sponsored text", label)

        val span = (body.text as Spanned).let { it.getSpans(0, it.length, LeadingMarginSpan::class.java).single() }
        val margin = context.resources.getDimensionPixelSize(R.dimen.padding_extra_extra_small)
        assertEquals(listOf(40 + margin, 0), listOf(span.getLeadingMargin(true), span.getLeadingMargin(false)))
        FontHelper.applyIndent(body, null, label)
        assertEquals("Sponsored text", body.text.toString())
    }
}
