/*
 * Chooses how a card's media background is drawn from its background type. It passes muted on as
 * autoPlay and routes view reports to onClick. For images, onClick is wrapped in
 * CardMediaClickAction so the no-argument onViewed still receives this card. Background types
 * other than Image and Video draw nothing.
 */
package app.lifecycle3

import androidx.compose.runtime.Composable
import app.action.CardUiModel
import app.player3.PlayerProvider
import ui.card.CardBackgroundType

class CardMediaContentComposable(
    private val mediaState: PlayerProvider,
    private val onClick: (CardUiModel) -> Unit,
    private val card: CardUiModel
) {
    @Composable
    operator fun invoke(muted: Boolean) {
        when (card.background.type) {
            CardBackgroundType.Image ->
                CardImageContent(
                    url = card.primaryColor,
                    autoPlay = muted,
                    onViewed = CardMediaClickAction(onClick, card)
                )

            CardBackgroundType.Video ->
                CardVideoContent(
                    card = card,
                    exoPlayerFactory = mediaState,
                    autoPlay = muted,
                    onViewed = onClick
                )

            else -> {}
        }
    }
}
