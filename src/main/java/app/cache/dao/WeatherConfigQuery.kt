/*
 * Reads the first weather_configuration row from a prepared Room query and rebuilds a
 * WeatherConfigurationEntity. It decodes the location, hourly and daily columns from the JSON text
 * that WeatherConfigInsertAdapter and WeatherConfigUpdateAdapter write. The DAO supplies the
 * database and converters. The statement is released along with the cursor when call returns or
 * throws.
 */
package app.cache.dao

import app.cache.converter.LocationType
import app.cache.converter.WeatherDailyListType
import app.cache.converter.WeatherHourlyListType
import app.entity.LocationEntity
import app.entity.WeatherConfigurationEntity
import app.entity.WeatherDailyEntity
import app.entity.WeatherHourlyEntity
import java.util.concurrent.Callable

class WeatherConfigQuery(
    val dao: WeatherConfigurationDaoImpl,
    val statement: androidx.room.RoomSQLiteQuery
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = dao.database
        val converters = dao.converters

        // The false argument asks Room not to copy the cursor into memory, and null means no
        // cancellation signal is passed.
        val cursor = androidx.room.util.query(database, statement, false, null)
        try {
            val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val locationIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "location")
            val temperatureIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "temperature")
            val descriptionIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "description")
            val alertIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "alert")
            val imageUrlIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "image_url")
            val hourlyIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "hourly")
            val dailyIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "daily")

            // An empty result returns null instead of an entity.
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(idIndex)

                val locationJson = if (cursor.isNull(locationIndex)) null else cursor.getString(locationIndex)
                // Location is stored as a single JSON value and decoded with the type from
                // LocationType.
                val location = converters.gson.value.fromJson(locationJson, LocationType().type) as LocationEntity

                // The adapters widen the temperature to a double when writing it, and it is read
                // back here as a float.
                val temperature = cursor.getFloat(temperatureIndex)

                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val alert = if (cursor.isNull(alertIndex)) null else cursor.getString(alertIndex)
                val imageUrl = if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex)

                val hourlyJson = if (cursor.isNull(hourlyIndex)) null else cursor.getString(hourlyIndex)
                // Hourly and daily forecasts are separate JSON arrays, each decoded with its own
                // element type.
                val hourly = converters.gson.value.fromJson(hourlyJson, WeatherHourlyListType().type) as List<WeatherHourlyEntity>

                val dailyJson = if (cursor.isNull(dailyIndex)) null else cursor.getString(dailyIndex)
                val daily = converters.gson.value.fromJson(dailyJson, WeatherDailyListType().type) as List<WeatherDailyEntity>

                return WeatherConfigurationEntity(
                    id, location, temperature, description, alert, imageUrl, hourly, daily
                )
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
