/*
 * Styles ad text views. applyFont swaps in a theme font but keeps the view's current weight and
 * italic flag. applyIndent pushes the first line of a text to the right by the width of a label
 * view beside it.
 */
package ads.nativead

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontFile
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight as FontWeight

import tiles.loadCustomFont

object FontHelper {

    fun applyFont(
        textView: TextView,
        font: StorytellerFont?,
    ) {
        val base = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        // The custom face is resolved at REGULAR weight. A font file that fails to load, a
        // resource id of 0, or a resource that getFont cannot load all fall back to the default
        // face at that weight. A null font gives the plain default face.
        val custom =
            font?.let {
                val context = textView.context
                val requested = FontWeight.REGULAR
                val fallback = Typeface.create(Typeface.DEFAULT, requested.weight)
                when (it) {
                    is FontFile ->
                        loadCustomFont(context, it.path, it.fonts, requested)
                            ?: fallback

                    is FontResource ->
                        it.resource.takeIf { resId -> resId != 0 }
                            ?.let { resId -> ResourcesCompat.getFont(context, resId) }
                            ?.let { typeface ->
                                Typeface.create(typeface, requested.weight, false)
                            } ?: fallback
                }
            } ?: base
        // Re-creating the face from the view's current typeface keeps its style, so a bold
        // TextView stays bold in the new family.
        val existingTypeface = textView.typeface ?: Typeface.DEFAULT
        val styledTypeface =
            Typeface.create(
                custom,
                existingTypeface.weight,
                existingTypeface.isItalic,
            )
        textView.typeface = styledTypeface
    }

    fun applyIndent(textView: AppCompatTextView, text: String?, labelView: AppCompatTextView) {
        val res = textView.context.resources
        val margin = res.getDimensionPixelSize(R.dimen.padding_extra_extra_small)
        // The label width is 0 until the label has been laid out, which leaves only the margin.
        val indent =
            (labelView.width + margin)

        text?.let {
            val spannable = SpannableString(it)

            // Standard(indent, 0) offsets only the first line. For example, an 80 px label and a 4
            // px margin start line one at 84 px and later lines at 0. Null text leaves the view
            // untouched.
            spannable.setSpan(
                LeadingMarginSpan.Standard(indent, 0),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            textView.text = spannable
        }
    }
}
