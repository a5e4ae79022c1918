package app.navigation

import A.m_2
import s4.b_2
import s4.d_2
import z.o_2
import z.p_2

/**
 * Either the exit transition of a destination (kind 0) or the removal of all stored briefings time windows.
 */
class BriefingsCleanupAction(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            // Exit transition mirroring the 300 ms enter transition.
            0 -> (arg as p_2).d(
                1,
                m_2.d(300, 0, null, 6),
                o_2.k
            )
            else -> {
                val connection = arg as b_2
                // Empties the whole table, with no filter applied.
                val statement: d_2 = connection.D1("DELETE FROM briefings_time_window")
                try {
                    // close runs in finally so the statement is released even when execution
                    // throws.
                    statement.A1()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
}
