/*
 * Replays a CardVideoContent call with the captured card, player provider, autoplay flag and
 * callback when invoked with a Composer; the Int argument is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import androidx.compose.ui.Modifier
import app.action.CardUiModel
import app.player3.PlayerProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PlayerContentLambda(
    val context: CardUiModel,
    val code: PlayerProvider,
    val timeout: Modifier?,
    val it: Boolean,
    val command: Function1<Any?, Unit>,
    val type: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        // type with its lowest bit set becomes the mask, e.g. 8 becomes 9.
        CardVideoContent(context, code, it, command, composer, androidx.compose.runtime.updateChangedFlags(type or 1))
    }

}
