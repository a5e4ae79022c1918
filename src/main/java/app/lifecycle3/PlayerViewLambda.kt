/*
 * One function with two behaviours picked by enabled: 0 returns the stored PlayerView and ignores
 * the argument; any other value reads the list element at the given index and returns null.
 */
package app.lifecycle3

import androidx.media3.ui.PlayerView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlayerViewLambda(
    pattern: Any,
    defaults: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    val target = pattern

    val enabled: Int = defaults

    override fun invoke(wireless: Any?): Any? {
        when (enabled) {
            0 -> {
                val k = target as PlayerView
                return k
            }
            else -> {
                // An argument that is not a Number, or an index outside the list, throws.
                val index = (wireless as Number).toInt()
                (target as List<*>)[index]
                return null
            }
        }
    }

}
