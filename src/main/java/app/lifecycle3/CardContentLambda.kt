/*
 * Holds all seven arguments of one ExoPlayerViewInternal call and replays that call when invoked
 * with a Composer, the form Compose takes for rerunning a composable. The Int passed to invoke is
 * ignored; the stored auth flags are used instead.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import androidx.compose.ui.Modifier
import app.player3.PlayerProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CardContentLambda(
    val timeEntry: String,
    val processInteraction: PlayerProvider,
    val item: Modifier,
    val book: Boolean,
    val callback: Function1<Any?, Unit>,
    val game: Function1<Any?, Unit>,
    val error: Function0<Unit>,
    val auth: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        ExoPlayerViewInternal(
            timeEntry,
            processInteraction,
            item,
            book,
            callback,
            game,
            error,
            composer,
            androidx.compose.runtime.updateChangedFlags(auth or 1)
        )
    }

}
