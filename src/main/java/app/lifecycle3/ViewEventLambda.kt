/*
 * One function with two behaviours picked by immediate: 0 sets a stored MutableState to true; any
 * other value forwards the argument as a MotionEvent to a stored ViewGroup's dispatchTouchEvent.
 */
package app.lifecycle3

import android.view.MotionEvent
import android.view.ViewGroup
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewEventLambda(
    sender: Any,
    payload: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    val target = sender

    val immediate: Int = payload

    override fun invoke(wireless: Any?) {
        when (immediate) {
            0 -> {
                val t = target as androidx.compose.runtime.MutableState<Any?>
                t.value = true
            }
            else -> {
                val k = wireless as MotionEvent
                val t = target as ViewGroup
                // The boolean that the ViewGroup returns is dropped.
                t.dispatchTouchEvent(k)
            }
        }
    }

}
