package app.briefing

import briefing2.BriefingsViewsEntity

import h4.C_2
import h4.l_2

import p4.b_2

import s4.d_2

class ViewStatsDaoImpl(val database: C_2) : BriefingsConfigurationSource {
    val insertionAdapter = ViewStatsInsertionAdapter()

    override suspend fun upsertConfiguration(entity: BriefingsViewsEntity) {
        // Writes run with the flags reversed from reads, so every mutation here goes through the
        // same write path.
        b_2.e(ContentChipEvent(0, this, entity), database, false, true)
    }

    override suspend fun getLastUpdated(since: Long): Any? {
        return b_2.e(BottomSheetWebViewCallback(since), database, true, false)
    }

    override suspend fun saveAll(): Any? {
        return b_2.e(ArticleViewRetractableBanner(0), database, true, false)
    }

    /**
     * Delegates to DeleteOldViewStatsQuery, which removes rows with timestamp below the cutoff.
     */
    override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
        b_2.e(DeleteOldViewStatsQuery(cutoffTimestamp), database, false, true)
    }

    override suspend fun updateRange(campaignId: String, startTimestamp: Long, endTimestamp: Long): Any? {
        return b_2.e(AdRequestLambda(campaignId, startTimestamp, endTimestamp), database, true, false)
    }

    /**
     * Bind positions 1 to 3 must match the column order in the INSERT text returned by b().
     */
    class ViewStatsInsertionAdapter : l_2<BriefingsViewsEntity>() {
        override fun a(statement: d_2, entity: BriefingsViewsEntity) {
            statement.A(1, entity.campaignId)
            statement.g(2, entity.timestamp)
            statement.A(3, entity.timeWindowId)
        }

        override fun b(): String {
            // OR IGNORE makes a duplicate row a silent no-op rather than an error, so repeated
            // inserts are harmless.
            return "INSERT OR IGNORE INTO `briefing_view_stats` (`campaign_id`,`timestamp`,`time_window_id`) VALUES (?,?,?)"
        }
    }
}
