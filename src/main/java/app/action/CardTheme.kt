package app.action

import ui.card.CardBehaviorModel

/**
 * The theme a card is drawn with.
 */
data class CardTheme(
    val style: CardStyle,
    /** The collection's reload behaviour (reload on exit, on foreground); null when it gives none. */
    val playerState: CardBehaviorModel? = null,
)
