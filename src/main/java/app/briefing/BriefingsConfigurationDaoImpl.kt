package app.briefing

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import briefing2.BriefingConfigurationEntity
import briefing2.BriefingConfigurationWithTimeWindows
import briefing2.BriefingsTimeWindowEntity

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
}
