package app.action

import ui.card.CardBackgroundType

/**
 * A card's background: its type and the two urls that CardUiModel reads as primaryColor and
 * secondaryColor.
 */
data class CardBackground(
    val type: CardBackgroundType,
    val primaryColor: String?,
    val secondaryColor: String?,
)
