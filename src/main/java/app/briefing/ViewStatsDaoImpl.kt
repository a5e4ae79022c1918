/*
 * Reads and writes the briefing_view_stats table through Room: one method inserts a view row, two
 * count rows, one fetches the newest row and one deletes old rows. Each call runs its SQL inside
 * performSuspending, with reads flagged read-only and writes run in a transaction, and each
 * statement it prepares is closed in a finally block.
 */
package app.briefing

import briefing2.BriefingsViewsEntity

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class ViewStatsDaoImpl(val database: RoomDatabase) : BriefingsConfigurationSource {
    /**
     * Created once per DAO and reused for every insert; its SQL comes from createQuery below.
     */
    val insertionAdapter = ViewStatsInsertionAdapter()

    override suspend fun upsertConfiguration(entity: BriefingsViewsEntity) {
        // Because the insert uses OR IGNORE, a row that breaks a table constraint is skipped
        // without error and the stored row stays unchanged.
        performSuspending(database, false, true) { connection -> insertionAdapter.insert(connection, entity) }
    }

    override suspend fun getLastUpdated(since: Long): Any? {
        // Number of views recorded at or after since.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM briefing_view_stats WHERE timestamp >= ?")
            try {
                statement.bindLong(1, since)
                // COUNT(*) yields one row, so the 0 branch is only a guard; for since = 100, a row
                // stamped 99 is excluded and one stamped 100 is counted.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun saveAll(): Any? {
        // The most recent view, or null when none is stored.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM briefing_view_stats ORDER BY timestamp DESC LIMIT 1")
            try {
                // Column positions are resolved by name before stepping, so a missing column
                // throws even when the table is empty.
                val campaignIdIndex = getColumnIndexOrThrow(statement, "campaign_id")
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                val timeWindowIdIndex = getColumnIndexOrThrow(statement, "time_window_id")
                // Descending order with LIMIT 1 makes the first row the newest; an empty table
                // returns null.
                if (statement.step()) {
                    BriefingsViewsEntity(statement.getText(campaignIdIndex), statement.getLong(timestampIndex), statement.getText(timeWindowIdIndex))
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
        // The delete runs as a write inside a transaction, with its SQL and binding supplied by
        // DeleteOldViewStatsQuery.
        performSuspending(database, false, true, DeleteOldViewStatsQuery(cutoffTimestamp))
    }

    override suspend fun updateRange(campaignId: String, startTimestamp: Long, endTimestamp: Long): Any? {
        // Number of views of the campaign recorded between the two timestamps, both included.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM briefing_view_stats WHERE campaign_id = ? AND timestamp BETWEEN ? AND ?")
            try {
                statement.bindText(1, campaignId)
                statement.bindLong(2, startTimestamp)
                statement.bindLong(3, endTimestamp)
                // If startTimestamp exceeds endTimestamp, BETWEEN matches nothing and the count is
                // 0.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    class ViewStatsInsertionAdapter : EntityInsertAdapter<BriefingsViewsEntity>() {
        /**
         * Parameter indexes 1 to 3 follow the column order in createQuery, so reordering one
         * requires reordering the other.
         */
        override fun bind(statement: SQLiteStatement, entity: BriefingsViewsEntity) {
            statement.bindText(1, entity.campaignId)
            statement.bindLong(2, entity.timestamp)
            statement.bindText(3, entity.timeWindowId)
        }

        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `briefing_view_stats` (`campaign_id`,`timestamp`,`time_window_id`) VALUES (?,?,?)"
        }
    }
}
