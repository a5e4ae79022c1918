package app.webview

import A.m_2
import z.n_2
import z.p_2

class EnterFadeTransition : (p_2) -> Any {
    override fun invoke(scope: p_2): Any {
        // Fades in over 300 ms with no delay.
        return scope.a(0, m_2.d(300, 0, null, 6), n_2.k)
    }
}
