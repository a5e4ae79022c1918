/*
 * Turns a card callback into a no-argument action bound to one card.
 */
package app.lifecycle3

import app.action.CardUiModel

internal class CardMediaClickAction(
    private val onClick: (CardUiModel) -> Unit,
    private val card: CardUiModel
) : (() -> Unit) {
    override fun invoke() {
        onClick(card)
    }
}
