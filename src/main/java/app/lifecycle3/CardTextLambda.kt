/*
 * Replays a CardText call with the captured text, style, length mode, alignment code and modifier
 * when invoked with a Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.lifecycle3

import androidx.compose.ui.Modifier
import app.text.TextLengthMode
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CardTextLambda(
    val context: String,
    val ctx: androidx.compose.ui.text.TextStyle,
    val zone: TextLengthMode,
    val adjustment: Int,
    val onConfirm: Modifier?,
    changed: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer?, p1: Int) {
        // Every call passes the same fixed mask through updateChangedFlags, whatever p1 holds.
        val changed = androidx.compose.runtime.updateChangedFlags(24577)
        CardText(context, ctx, zone, adjustment, onConfirm, composer, changed)
    }

}
