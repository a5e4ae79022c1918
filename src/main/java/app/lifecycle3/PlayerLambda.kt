/*
 * Replays CardVideoContent with the stored card, provider, start flag and callback, taking its
 * change mask from fps rather than from p1.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import app.action.CardUiModel
import app.player3.PlayerProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PlayerLambda(
    val fps: Int,
    val player: CardUiModel,
    val factory: PlayerProvider,
    val onAction: Function1<Any?, Unit>,
    val autoStart: Boolean
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {


    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        // The argument order differs from the constructor: autoStart comes before onAction.
        CardVideoContent(player, factory, autoStart, onAction, composer, androidx.compose.runtime.updateChangedFlags(fps or 1))
    }

}
