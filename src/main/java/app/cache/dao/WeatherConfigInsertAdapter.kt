/*
 * Writes a WeatherConfigurationEntity into the weather_configuration table. Scalar fields are
 * bound directly, while location, hourly and daily are stored as JSON strings made by the DAO's
 * Gson instance.
 */
package app.cache.dao

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl
import app.entity.WeatherConfigurationEntity

class WeatherConfigInsertAdapter(
    val dao: WeatherConfigurationDaoImpl,
    impl: ToolbarDatabase_Impl
) : androidx.room.EntityInsertionAdapter<Any>(impl) {
    /**
     * OR REPLACE means a row with the same id is deleted and replaced instead of raising a
     * conflict error.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `weather_configuration` (`id`,`location`,`temperature`,`description`,`alert`,`image_url`,`hourly`,`daily`) VALUES (?,?,?,?,?,?,?,?)"

    /**
     * Placeholders are numbered from 1 in the column order of the INSERT, so index 2 is location
     * and index 8 is daily.
     */
    override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, item: Any) {
        val entity = item as WeatherConfigurationEntity
        statement.bindLong(1, entity.id.toLong())

        val locationJson = dao.converters.gson.value.toJson(entity.location)
        statement.bindString(2, locationJson)

        statement.bindDouble(3, entity.temperature.toDouble())

        // Nullable text fields bind SQL NULL instead of a string.
        if (entity.description == null) statement.bindNull(4) else statement.bindString(4, entity.description)
        if (entity.alert == null) statement.bindNull(5) else statement.bindString(5, entity.alert)
        if (entity.imageUrl == null) statement.bindNull(6) else statement.bindString(6, entity.imageUrl)

        val hourlyJson = dao.converters.gson.value.toJson(entity.hourly)
        statement.bindString(7, hourlyJson)

        val dailyJson = dao.converters.gson.value.toJson(entity.daily)
        statement.bindString(8, dailyJson)
    }
}
