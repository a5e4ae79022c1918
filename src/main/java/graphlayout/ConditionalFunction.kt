package graphlayout

import A.m_2
import S3.k_2
import app.text.startsWithAny
import java.io.Serializable
import z.X_2

class ConditionalFunction(val kind: Int, val target: Serializable) : (Any) -> Any? {
    override fun invoke(node: Any): Any? {
        when (kind) {
            // Keeps nodes whose index is not set in the flag array.
            0 -> { val n = node as Node; return !(target as BooleanArray)[n.index] }
            else -> { val scope = node as z.p_2; return if (!startsWithAny(((scope.b()) as k_2).j.o, arrayOf<String>(target as String))) X_2.c(0.7f, m_2.d(300, 0, null, 6)) else null }
        }
    }
}
