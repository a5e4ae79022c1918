package app.action

import android.view.KeyEvent

internal class EffectOrKeyLambda(
    val kind: Int,
    val state: Any,
    val callback: Any
) : Function1<Any, Any> {

    override operator fun invoke(arg: Any): Any {
        return when (kind) {
            // Kind 0 builds a disposable callback; any other kind handles key events and returns
            // whether one was consumed.
            0 -> DisposableCallback(callback as String, state as Function1<Any?, Unit>)
            else -> {
                var handled = false
                if ((state as Q.s0_2).a() == Q.h0_2.Selection) {
                    val androidKeyEvent = (arg as H0.c_2).a
                    // Only a back key whose second value reads 1, during selection, is consumed;
                    // others fall through as unhandled.
                    if ((androidKeyEvent.keyCode == KeyEvent.KEYCODE_BACK && H0.d_2.b(androidKeyEvent) == 1)) {
                        (callback as U.f0_2).e(null)
                        handled = true
                    }
                }
                handled
            }
        }
    }
}
