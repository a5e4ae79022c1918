@file:JvmName("ThemeBridge")

package app.theme3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Compose values for the Java theme classes (ThemeDefaults, ShapesDefaults, BordersDefaults, ...):
 * the members and constructors that take Color, Dp or TextUnit value classes, and the
 * default-argument constructors, are not callable from Java. Colours travel as packed Longs,
 * dp/sp/em as plain numbers.
 */

/** The colour [color] with its alpha replaced by [alpha], packed. */
public fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color's own text for [color], e.g. "Color(1.0, 1.0, 1.0, 0.1, sRGB IEC61966-2.1)". */
public fun colorText(color: Long): String = Color(color.toULong()).toString()

/** Rounded corners of [radiusDp] dp. */
public fun roundedCornerShape(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)

/** Rounded corners in dp, in the order top start, top end, bottom end, bottom start. */
public fun roundedCornerShape(topStartDp: Float, topEndDp: Float, bottomEndDp: Float, bottomStartDp: Float): RoundedCornerShape =
    RoundedCornerShape(topStartDp.dp, topEndDp.dp, bottomEndDp.dp, bottomStartDp.dp)

/** Material shapes with the given small, medium and large corners; the others keep their defaults. */
public fun shapes(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape): Shapes =
    Shapes(small = small, medium = medium, large = large)

/** A text style in sp; a NaN [letterSpacingEm] leaves the letter spacing unspecified. */
public fun textStyle(fontSizeSp: Float, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacingEm: Float, lineHeightSp: Float): TextStyle =
    TextStyle(
        fontSize = fontSizeSp.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (letterSpacingEm.isNaN()) TextUnit.Unspecified else letterSpacingEm.em,
        lineHeight = lineHeightSp.sp,
    )

/** The theme's Material typography: the eight styles it sets; the other slots keep their defaults. */
public fun typography(
    display: TextStyle,
    largeHeading: TextStyle,
    heading: TextStyle,
    headline: TextStyle,
    title: TextStyle,
    caption: TextStyle,
    subtitle: TextStyle,
    small: TextStyle,
): Typography = Typography(
    displayLarge = display,
    displayMedium = largeHeading,
    displaySmall = heading,
    headlineLarge = headline,
    bodyLarge = title,
    bodyMedium = caption,
    bodySmall = subtitle,
    labelSmall = small,
)
