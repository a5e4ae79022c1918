package app.action

/**
 * The theme a card is drawn with.
 */
data class CardTheme(
    val style: CardStyle,
)
