package app.action

import style.TextAlignment
import style.TextLengthMode

/**
 * A card's style, read through CardTheme.style.
 */
data class CardStyle(
    val title: CardTextStyle,
    val subtitle: CardTextStyle,
    val layout: TextLengthMode,
    val button: CardButtonStyle?,
    val textAlignment: TextAlignment,
    val padding: Int,
    val inset: Int,
    /** The corner radius of an inset card's frame. */
    val cornerRadius: Int = 0,
)
