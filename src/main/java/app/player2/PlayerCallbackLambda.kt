/*
 * Packs several one-argument functions into one class and picks the behavior from the kind code.
 * It can build a callback around a PlayerView, give a modifier a linear-gradient background, read
 * an array element as a Byte, or call a Long callback.
 */
package app.player2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.media3.ui.PlayerView

class PlayerCallbackLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    constructor(callback: (Long) -> Any?) : this(callback, 3)

    constructor(values: Array<*>) : this(values, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> BottomSheetWebViewCallback(target as PlayerView)
            1 -> (p1 as Modifier).background(Brush.linearGradient(target as List<Color>))
            2 -> (target as Array<*>)[(p1 as Number).toInt()] as Byte
            // Integer division truncates, so an input of 5_500_000 reaches the callback as 5.
            3 -> (target as (Long) -> Any?)((p1 as Number).toLong() / 1_000_000L)
            else -> {
                (target as List<*>)[(p1 as Number).toInt()]
                null
            }
        }
}
