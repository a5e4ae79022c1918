package app.briefing

import s4.b_2

class DeleteOldViewStatsQuery(val cutoffTimestamp: Long) : Function1<b_2, Unit> {
    override fun invoke(connection: b_2) {
        val stmt = connection.D1(
            """
        DELETE FROM briefing_view_stats
        WHERE timestamp < ?
    """
        )
        // The statement is closed in finally so it is released even when binding or executing
        // throws.
        try {
            // Rows strictly older than the cutoff go; a row stamped exactly at the cutoff is kept.
            stmt.g(1, cutoffTimestamp)
            stmt.A1()
        } finally {
            stmt.close()
        }
    }
}
