package cardstyle

import style.TextAlignment
import style.TextCase
import style.TextLengthMode

/**
 * A card text's resolved style (app.clip's toCardTextStyle fills every field from a
 * CardTextStyleDto and its defaults): font, size and line height in px, case, letter spacing,
 * alignment and colour.
 */
data class TextStyleModel(
    val fontName: String?,
    val fontSizePx: Int,
    val lineHeightPx: Int,
    val textCase: TextCase,
    val letterSpacing: Int,
    val textAlignment: TextAlignment?,
    val color: String?
)

/**
 * A card button's resolved style: its title's text style, fill and outline.
 */
data class ButtonStyle(
    val textStyle: TextStyleModel,
    val backgroundColor: String?,
    val borderColor: String?,
    val borderWidth: Int?,
    val borderRadius: Int?
)

/**
 * A card's resolved style (app.clip's toCardStyle): text length mode, alignment, padding, margin,
 * corner radius, heading and subheading text styles and the optional button style.
 */
data class ButtonStyleModel(
    val textLengthMode: TextLengthMode,
    val textAlignment: TextAlignment,
    val padding: Int,
    val marginHorizontal: Int,
    val cornerRadius: Int?,
    val headingStyle: TextStyleModel,
    val subHeadingStyle: TextStyleModel,
    val buttonStyle: ButtonStyle?
)
