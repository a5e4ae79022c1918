/*
 * Replays an ExoPlayerPreview call with a stored modifier and text when invoked with a Composer;
 * the Int argument is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CardLabelLambda(
    val properties: Int,
    payloadFactory: Modifier,
    sprite: String
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    val text = sprite

    val cond: Modifier = payloadFactory

    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        val t = composer
        // The flags go first here, and properties gets its lowest bit set, e.g. 4 becomes 5.
        ExoPlayerPreview(androidx.compose.runtime.updateChangedFlags(properties or 1), cond, t, text)
    }

}
