package app.verticalvideo

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text field's state as handed to an input method: the whole text, its selection and the single-line flag. */
@RunWith(RobolectricTestRunner::class)
class TextAndColorUtilsTest {

    @Test
    fun extractedTextCarriesTheWholeTextAnOrderedSelectionAndTheLineFlag() {
        val single = TextFieldValue("Breaking", selection = TextRange(6, 2)).toExtractedText()
        val multi = TextFieldValue("Two\nlines").toExtractedText()

        assertEquals(listOf("Breaking", 0, 8, -1), listOf(single.text.toString(), single.startOffset, single.partialEndOffset, single.partialStartOffset))
        assertEquals(listOf(2, 6), listOf(single.selectionStart, single.selectionEnd))
        assertEquals(listOf(ExtractedText.FLAG_SINGLE_LINE, 0), listOf(single.flags, multi.flags))
    }
}
