package app.action

/**
 * The style of a card's button; a null value means the theme default applies.
 */
data class CardButtonStyle(
    val text: CardTextStyle?,
    val backgroundColor: String?,
    val borderColor: String?,
    val borderWidth: Int?,
    val cornerRadius: Int?,
)
