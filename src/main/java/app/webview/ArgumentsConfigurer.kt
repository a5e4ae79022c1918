package app.webview

import S3.Z_2
import S3.i_2
import z.o0_2
import z.p_2

/**
 * Kind 0 supplies a composable transition; other kinds configure a navigation argument.
 */
class ArgumentsConfigurer(val kind: Int) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            // The receiver is cast only to check its type; the result is always the same
            // singleton.
            0 -> {
                val scope = receiver as p_2
                o0_2.a
            }
            else -> {
                val builder = receiver as i_2
                // Registers an argument with an empty name, then gives it its type and the
                // nullable flag.
                builder.a("")
                val navType = Z_2.n
                val argument = builder.a
                argument.a = navType
                argument.b = true
                Unit
            }
        }
    }
}
