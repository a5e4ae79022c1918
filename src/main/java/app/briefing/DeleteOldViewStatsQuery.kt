/*
 * Removes briefing_view_stats rows whose timestamp is strictly below the cutoff, so a row stamped
 * exactly at the cutoff survives.
 */
package app.briefing

import androidx.sqlite.SQLiteConnection

class DeleteOldViewStatsQuery(val cutoffTimestamp: Long) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare(
            """
        DELETE FROM briefing_view_stats
        WHERE timestamp < ?
    """
        )
        try {
            stmt.bindLong(1, cutoffTimestamp)
            stmt.step()
        } finally {
            // Runs even if binding or stepping throws.
            stmt.close()
        }
    }
}
