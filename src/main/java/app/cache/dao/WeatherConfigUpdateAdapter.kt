package app.cache.dao

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl
import app.entity.WeatherConfigurationEntity

class WeatherConfigUpdateAdapter(
    val dao: WeatherConfigurationDaoImpl,
    impl: ToolbarDatabase_Impl
) : h4.k_2(impl) {

    /**
     * ABORT makes a constraint failure roll back this statement instead of silently skipping the
     * row.
     */
    override fun b(): String =
        "UPDATE OR ABORT `weather_configuration` SET `id` = ?,`location` = ?,`temperature` = ?,`description` = ?,`alert` = ?,`image_url` = ?,`hourly` = ?,`daily` = ? WHERE `id` = ?"

    /**
     * Indices 1–8 follow the SET list; index 9 is the WHERE id, so the id is bound twice.
     */
    override fun d(statement: t4.f_2, item: Any) {
        val entity = item as WeatherConfigurationEntity
        statement.g(1, entity.id.toLong())

        val converters = dao.converters
        val json = converters.gson.h(entity.location)
        statement.A0(2, json)

        statement.v(3, entity.temperature.toDouble())

        if (entity.description == null) statement.h(4) else statement.A0(4, entity.description)
        if (entity.alert == null) statement.h(5) else statement.A0(5, entity.alert)
        if (entity.imageUrl == null) statement.h(6) else statement.A0(6, entity.imageUrl)

        val hourlyJson = converters.gson.h(entity.hourly)
        statement.A0(7, hourlyJson)

        val dailyJson = converters.gson.h(entity.daily)
        statement.A0(8, dailyJson)

        // Same id as index 1, so the row keeps its key; the update matches nothing if no row has
        // this id.
        statement.g(9, entity.id.toLong())
    }
}
