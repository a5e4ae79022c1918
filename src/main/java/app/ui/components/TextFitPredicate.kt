package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.clip.BaseImageDecoder

/**
 * The auto-size search's test (see [ScaledFractionLambda], PageIndexSearch): true when [text], with
 * [style] scaled by the given factor, overflows the box's constraints, false when it fits.
 */
internal class TextFitPredicate(
    private val scope: BoxWithConstraintsScope,
    private val text: String,
    private val style: TextStyle,
    private val layoutDirection: LayoutDirection,
    private val density: Density,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val textMeasurer: TextMeasurer,
) : (Float) -> Boolean {

    override fun invoke(factor: Float): Boolean = textMeasurer.measure(
        text = text,
        style = BaseImageDecoder.scaleTextStyle(style, factor),
        constraints = scope.constraints,
        layoutDirection = layoutDirection,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
    ).hasVisualOverflow
}

/** The font size of [style] as a plain number, for the Java search (TextStyle's getter is mangled). */
fun fontSizeValue(style: TextStyle): Float = style.fontSize.value
