package app.cache.dao

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl
import app.entity.WeatherConfigurationEntity

class WeatherConfigInsertAdapter(
    val dao: WeatherConfigurationDaoImpl,
    impl: ToolbarDatabase_Impl
) : h4.m_2(impl) {
    /**
     * REPLACE means a row with an existing id is deleted and rewritten rather than failing on the
     * key conflict.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `weather_configuration` (`id`,`location`,`temperature`,`description`,`alert`,`image_url`,`hourly`,`daily`) VALUES (?,?,?,?,?,?,?,?)"

    /**
     * Bind order must match the column list above: 1 id, 2 location, 3 temperature, 4–6 nullable
     * text, 7 hourly, 8 daily.
     */
    override fun d(statement: t4.f_2, item: Any) {
        val entity = item as WeatherConfigurationEntity
        statement.g(1, entity.id.toLong())

        // Location, hourly and daily are stored as JSON text and always bound as strings, never as
        // SQL null.
        val locationJson = dao.converters.gson.h(entity.location)
        statement.A0(2, locationJson)

        statement.v(3, entity.temperature.toDouble())

        if (entity.description == null) statement.h(4) else statement.A0(4, entity.description)
        if (entity.alert == null) statement.h(5) else statement.A0(5, entity.alert)
        if (entity.imageUrl == null) statement.h(6) else statement.A0(6, entity.imageUrl)

        val hourlyJson = dao.converters.gson.h(entity.hourly)
        statement.A0(7, hourlyJson)

        val dailyJson = dao.converters.gson.h(entity.daily)
        statement.A0(8, dailyJson)
    }
}
