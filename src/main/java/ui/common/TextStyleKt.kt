@file:JvmName("TextStyleKt")

package ui.common

import android.graphics.Typeface
import android.widget.TextView
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import tiles.createTypeface
import java.util.Locale

internal fun TextCaseTheme.applyCase(text: String): String =
    when (this) {
        // Locale.ROOT keeps the result the same on every device locale.
        TextCaseTheme.UPPER -> text.uppercase(Locale.ROOT)
        TextCaseTheme.LOWER -> text.lowercase(Locale.ROOT)
        TextCaseTheme.DEFAULT -> text
    }

/**
 * Applies case transform to the [TextView]'s text if needed.
 */
internal fun applyCaseToView(view: TextView, case: TextCaseTheme) {
    // Any spans in the text are lost by toString before the case change.
    val txt = view.text.toString()
    val newText =
        when (case) {
            TextCaseTheme.UPPER -> txt.uppercase(Locale.ROOT)
            TextCaseTheme.LOWER -> txt.lowercase(Locale.ROOT)
            else -> txt
        }
    // The text is assigned again even for DEFAULT, which drops any styling the view had.
    view.text = newText
}

/**
 * Applies a font to the [TextView]. When [font] is null or cannot be loaded, applies the default system font. The view's
 * current weight and italic style are kept.
 */
internal fun TextView.applyFont(font: StorytellerFont?) {
    // A null font, or a loader that returns null, falls back to the default typeface.
    val typeface: Typeface = font?.let { createTypeface(it, context, StorytellerFontWeight.REGULAR) } ?: Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    // Weight and italic are read from the current typeface before it is replaced, so they carry
    // over to the new font.
    this.typeface = Typeface.create(typeface, this.typeface.weight, this.typeface.isItalic)
}
