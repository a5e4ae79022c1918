package app.navigation

import A.m_2
import s4.b_2
import s4.d_2
import z.o_2
import z.p_2

/**
 * Either the exit transition of a destination (kind 0) or the removal of the stored briefings configuration.
 */
class ConfigurationCleanupAction(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            // Same 300 ms exit transition as BriefingsCleanupAction kind 0.
            0 -> (arg as p_2).d(
                1,
                m_2.d(300, 0, null, 6),
                o_2.k
            )
            else -> {
                val connection = arg as b_2
                // Deletes every stored configuration row at once.
                val statement: d_2 = connection.D1("DELETE FROM briefings_configuration")
                try {
                    // The finally block closes the statement even when execution fails.
                    statement.A1()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
}
