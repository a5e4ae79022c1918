package app.action

/**
 * The style of a card text; color is a raw color string, parsed where it is used.
 */
data class CardTextStyle(
    val color: String?,
)
