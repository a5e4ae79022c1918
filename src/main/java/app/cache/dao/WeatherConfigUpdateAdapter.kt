/*
 * Updates an existing weather_configuration row from a WeatherConfigurationEntity. Location,
 * hourly and daily are serialised to JSON with the DAO's Gson instance, as the insert adapter
 * does.
 */
package app.cache.dao

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl
import app.entity.WeatherConfigurationEntity

class WeatherConfigUpdateAdapter(
    val dao: WeatherConfigurationDaoImpl,
    impl: ToolbarDatabase_Impl
) : androidx.room.EntityDeletionOrUpdateAdapter<Any>(impl) {

    /**
     * OR ABORT stops the statement on a constraint conflict; if no row has the given id, nothing
     * changes.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `weather_configuration` SET `id` = ?,`location` = ?,`temperature` = ?,`description` = ?,`alert` = ?,`image_url` = ?,`hourly` = ?,`daily` = ? WHERE `id` = ?"

    override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, item: Any) {
        val entity = item as WeatherConfigurationEntity
        statement.bindLong(1, entity.id.toLong())

        val converters = dao.converters
        val json = converters.gson.value.toJson(entity.location)
        statement.bindString(2, json)

        statement.bindDouble(3, entity.temperature.toDouble())

        if (entity.description == null) statement.bindNull(4) else statement.bindString(4, entity.description)
        if (entity.alert == null) statement.bindNull(5) else statement.bindString(5, entity.alert)
        if (entity.imageUrl == null) statement.bindNull(6) else statement.bindString(6, entity.imageUrl)

        val hourlyJson = converters.gson.value.toJson(entity.hourly)
        statement.bindString(7, hourlyJson)

        val dailyJson = converters.gson.value.toJson(entity.daily)
        statement.bindString(8, dailyJson)

        // The ninth placeholder belongs to the WHERE clause, so the same id both selects the row
        // and is written back unchanged: for id 3, the row with id 3 is matched and its id stays
        // 3.
        statement.bindLong(9, entity.id.toLong())
    }
}
