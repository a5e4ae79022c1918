/*
 * Creates a TextView styled from a Compose TextStyle, with a fixed line height, colour and
 * gravity. Link tapping is optionally enabled.
 */
package app.ui6

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.core.content.res.ResourcesCompat
import app.theme3.ThemeIcons

class LinkTextViewFactory(
    private val textStyle: TextStyle,
    private val lineHeight: Int,
    private val textColor: Color,
    private val gravity: Int,
    private val linkifyEnabled: Boolean,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        // The font resource id is chosen from the style's font weight.
        val font = ThemeIcons.iconResId(textStyle.fontWeight)
        val typeface = ResourcesCompat.getFont(context, font)
        return TextView(context).apply {
            // The TextView textSize setter reads its value as sp, so only the raw number of the
            // unit is passed.
            textSize = textStyle.fontSize.value
            // The qualified this refers to the factory's field, not the TextView's own line
            // height. setLineHeight takes pixels.
            setLineHeight(this@LinkTextViewFactory.lineHeight)
            setTextColor(textColor.toArgb())
            this.gravity = this@LinkTextViewFactory.gravity
            this.typeface = typeface
            if (linkifyEnabled) {
                // Without this movement method, clickable spans in the text do not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
