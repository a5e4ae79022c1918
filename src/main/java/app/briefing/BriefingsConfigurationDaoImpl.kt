package app.briefing

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import briefing2.BriefingConfigurationEntity
import briefing2.BriefingConfigurationWithTimeWindows
import briefing2.BriefingsTimeWindowEntity
import app.navigation.BriefingsCleanupAction
import app.navigation.ConfigurationCleanupAction
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse

/**
 * Room DAO over briefings_configuration and its briefings_time_window rows, read together in one
 * transaction.
 */
class BriefingsConfigurationDaoImpl(private val database: RoomDatabase) : BriefingsConfigurationDao {

    override suspend fun getConfiguration(): BriefingConfigurationWithTimeWindows? =
        performSuspending(database, true, true) { connection ->
            val configuration = connection.prepare("SELECT * FROM briefings_configuration").let { statement ->
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val minIntervalIndex = getColumnIndexOrThrow(statement, "min_interval_between_briefings_seconds")
                    val refreshIntervalIndex = getColumnIndexOrThrow(statement, "refresh_interval_seconds")
                    val maxPerDayIndex = getColumnIndexOrThrow(statement, "max_briefings_per_day")
                    if (statement.step()) {
                        BriefingConfigurationEntity(
                            statement.getLong(idIndex),
                            statement.getLong(minIntervalIndex),
                            statement.getLong(refreshIntervalIndex),
                            if (statement.isNull(maxPerDayIndex)) null else statement.getLong(maxPerDayIndex)
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            } ?: return@performSuspending null
            val timeWindows = connection.prepare("SELECT * FROM briefings_time_window WHERE configuration_id = ?").let { statement ->
                try {
                    statement.bindLong(1, configuration.id)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val configurationIdIndex = getColumnIndexOrThrow(statement, "configuration_id")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val startTimeIndex = getColumnIndexOrThrow(statement, "start_time")
                    val endTimeIndex = getColumnIndexOrThrow(statement, "end_time")
                    val maxOccurrenceIndex = getColumnIndexOrThrow(statement, "max_number_of_occurrence")
                    val itemsCountIndex = getColumnIndexOrThrow(statement, "items_count")
                    val enabledIndex = getColumnIndexOrThrow(statement, "default_enabled")
                    val windows = ArrayList<BriefingsTimeWindowEntity>()
                    while (statement.step()) {
                        windows.add(
                            BriefingsTimeWindowEntity(
                                statement.getText(idIndex),
                                statement.getLong(configurationIdIndex),
                                statement.getText(titleIndex),
                                statement.getText(startTimeIndex),
                                statement.getText(endTimeIndex),
                                statement.getLong(maxOccurrenceIndex),
                                statement.getLong(itemsCountIndex),
                                statement.getLong(enabledIndex).toInt() != 0
                            )
                        )
                    }
                    windows
                } finally {
                    statement.close()
                }
            }
            BriefingConfigurationWithTimeWindows(configuration, timeWindows)
        }

    /**
     * One write transaction: the old time windows and configuration go, then the fetched
     * configuration is inserted and its time windows point at the new row's id.
     */
    override suspend fun saveConfiguration(configuration: GetBriefingConfigurationResponse) {
        performSuspending(database, false, true) { connection ->
            BriefingsCleanupAction(1).invoke(connection)
            ConfigurationCleanupAction(1).invoke(connection)
            connection.prepare(
                "INSERT INTO briefings_configuration (min_interval_between_briefings_seconds, refresh_interval_seconds, max_briefings_per_day) VALUES (?, ?, ?)"
            ).let { statement ->
                try {
                    statement.bindLong(1, configuration.minIntervalBetweenBriefingsSeconds)
                    statement.bindLong(2, configuration.refreshIntervalSeconds)
                    if (configuration.hasMaxBriefingsPerDay()) statement.bindLong(3, configuration.maxBriefingsPerDay) else statement.bindNull(3)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            val configurationId = getLastInsertedRowId(connection)
            connection.prepare(
                "INSERT OR REPLACE INTO briefings_time_window (id, configuration_id, title, start_time, end_time, max_number_of_occurrence, items_count, default_enabled) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            ).let { statement ->
                try {
                    for (window in configuration.timeWindowsList) {
                        statement.bindText(1, window.id)
                        statement.bindLong(2, configurationId)
                        statement.bindText(3, window.title)
                        statement.bindText(4, window.startTime)
                        statement.bindText(5, window.endTime)
                        statement.bindLong(6, window.maxNumberOfOccurrence)
                        statement.bindLong(7, window.itemsCount)
                        statement.bindLong(8, if (window.defaultEnabled) 1L else 0L)
                        statement.step()
                        statement.reset()
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
