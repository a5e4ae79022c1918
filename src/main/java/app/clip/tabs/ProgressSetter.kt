/*
 * Stores a numeric index into an int state, dropping any fractional part through toInt.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableIntState

@Suppress("unused")
class ProgressSetter(private val target: MutableIntState) : Function1<Number, Unit> {

    override fun invoke(p1: Number) {
        val index = p1.toInt()
        target.intValue = index
    }
}
