/*
 * Draws a card's media area for a given modifier. It wraps the modifier with a
 * CardMediaModifierFactory built from the card id, the media click handler and the media content,
 * and passes the card and player provider to CardMediaContent.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import app.lifecycle3.CardMediaContent
import app.player3.PlayerProvider

/** @sig (Modifier, Composer, Int) -> Unit */
class CardMediaLambda(val cardModel: CardUiModel, val mediaContent: (Composer, Int) -> Unit, val onMediaClick: (CardUiModel) -> Unit, val mediaUrl: String?, val cardState: PlayerProvider, val onToggle: (Boolean) -> Unit, val changedFlags: Int) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(mediaModifier: Modifier, composer: Composer, changed: Int) {
        var changedInt = changed
            // When the caller gave no change bits for the modifier, the composer is asked and the
            // result is recorded as 0b100 for changed or 0b010 for unchanged.
            if ((changedInt and 0b1110) == 0) {
                changedInt = changedInt or if (composer.changed(mediaModifier)) 0b0100 else 0b0010
            }
            // Skip only when nothing relevant changed and the composer allows skipping
            if ((changedInt and 0x5b) != 18 || !composer.skipping) {
                cardModel.let { model ->
                    val mediaUrl = model.id
                    val mediaFactory = CardMediaModifierFactory(mediaUrl, onMediaClick, mediaContent)
                    // The factory is applied through composed, so the media modifier is built per
                    // composition.
                    val modifier = mediaModifier.composed(NoInspectorInfo, mediaFactory)
                    // Here mediaUrl holds the card id and this.mediaUrl the captured value, so
                    // show is true only for the card whose id matches it.
                    val show = mediaUrl == this.mediaUrl
                    // Bits 4 to 6 of changedFlags are kept, 8 is added, and bits from the shift by
                    // 15 land in 0xE000; for example, 0x10000030 gives 0x2038.
                    CardMediaContent(
                        cardModel,
                        cardState,
                        modifier,
                        show,
                        onToggle,
                        composer,
                        changedFlags and 0b01110000 or 8 or (changedFlags shr 15 and 0xE000)
                    )
                }
            } else
                composer.skipToGroupEnd()
        }
}
