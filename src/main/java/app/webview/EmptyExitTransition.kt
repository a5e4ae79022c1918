package app.webview

import z.p_2
import z.q0

/**
 * Gives the screen no exit animation.
 */
class EmptyExitTransition : (p_2) -> Any {
    override fun invoke(scope: p_2): Any {
        return q0.a
    }
}
