/*
 * Replays a CardMediaContent call with the card model, player provider, modifier, playing flag and
 * end callback it captured, for a caller that hands over only a Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import androidx.compose.ui.Modifier
import app.action.CardUiModel
import app.player3.PlayerProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class CardMediaContentLambda(
    val kind: CardUiModel,
    val crossinlineOnAction: PlayerProvider,
    val content: Modifier?,
    val child: Boolean,
    val initial: Function1<Any?, Unit>?,
    val sections: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        // The stored sections mask, with its lowest bit set (2 becomes 3), is used in place of p1.
        val changed = androidx.compose.runtime.updateChangedFlags(sections or 1)
        CardMediaContent(kind, crossinlineOnAction, content, child, initial, composer, changed)
    }

}
