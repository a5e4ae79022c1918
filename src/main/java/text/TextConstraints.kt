@file:JvmName("TextConstraints")

package text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil
import kotlin.math.roundToInt

/*
 * The Constraints and Paragraph members that SizeCoercion and TextLayoutCache use: Constraints is
 * a value class, so its members have JVM names Java cannot write. Constraints travel as the
 * packed Long Java sees.
 */

@JvmName("minWidth")
fun minWidth(constraints: Constraints): Int = constraints.minWidth

@JvmName("maxWidth")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("minHeight")
fun minHeight(constraints: Constraints): Int = constraints.minHeight

@JvmName("maxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("hasBoundedWidth")
fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

/** Constraints(minWidth, maxWidth, minHeight, maxHeight); no arguments: unbounded. */
@JvmOverloads
@JvmName("constraints")
fun constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints =
    Constraints(minWidth, maxWidth, minHeight, maxHeight)

@JvmName("fitPrioritizingWidth")
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)

/** The pixel count that [value] takes up, rounded up. */
fun ceilToIntPx(value: Float): Int = ceil(value).roundToInt()

/** The height of [text] laid out in [style] without width limit, in at most [maxLines] lines. */
fun paragraphHeight(text: String, style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver, maxLines: Int): Float =
    Paragraph(
        text = text,
        style = style,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = maxLines,
    ).height
