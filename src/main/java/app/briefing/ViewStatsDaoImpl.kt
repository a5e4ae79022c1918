package app.briefing

import briefing2.BriefingsViewsEntity

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class ViewStatsDaoImpl(val database: RoomDatabase) : BriefingsConfigurationSource {
    val insertionAdapter = ViewStatsInsertionAdapter()

    override suspend fun upsertConfiguration(entity: BriefingsViewsEntity) {
        // Writes run with the flags reversed from reads, so every mutation here goes through the
        // same write path.
        performSuspending(database, false, true, ContentChipEvent(0, this, entity))
    }

    override suspend fun getLastUpdated(since: Long): Any? {
        return performSuspending(database, true, false, BottomSheetWebViewCallback(since))
    }

    override suspend fun saveAll(): Any? {
        return performSuspending(database, true, false, ArticleViewRetractableBanner(0))
    }

    /**
     * Delegates to DeleteOldViewStatsQuery, which removes rows with timestamp below the cutoff.
     */
    override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
        performSuspending(database, false, true, DeleteOldViewStatsQuery(cutoffTimestamp))
    }

    override suspend fun updateRange(campaignId: String, startTimestamp: Long, endTimestamp: Long): Any? {
        return performSuspending(database, true, false, AdRequestLambda(campaignId, startTimestamp, endTimestamp))
    }

    /**
     * Bind positions 1 to 3 must match the column order in the INSERT text returned by b().
     */
    class ViewStatsInsertionAdapter : EntityInsertAdapter<BriefingsViewsEntity>() {
        override fun bind(statement: SQLiteStatement, entity: BriefingsViewsEntity) {
            statement.bindText(1, entity.campaignId)
            statement.bindLong(2, entity.timestamp)
            statement.bindText(3, entity.timeWindowId)
        }

        override fun createQuery(): String {
            // OR IGNORE makes a duplicate row a silent no-op rather than an error, so repeated
            // inserts are harmless.
            return "INSERT OR IGNORE INTO `briefing_view_stats` (`campaign_id`,`timestamp`,`time_window_id`) VALUES (?,?,?)"
        }
    }
}
