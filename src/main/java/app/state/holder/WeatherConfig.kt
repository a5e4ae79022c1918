package app.state.holder

import app.entity.WeatherConfigurationEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class WeatherConfig(private val database: ToolbarDatabase) {

    /** The stored weather configuration, or null when none is stored. */
    suspend fun fetch() = database.weatherConfigurationDao().loadWeatherConfiguration()

    /** Stores the weather configuration, replacing the stored row with the same id. */
    suspend fun update(weatherConfiguration: WeatherConfigurationEntity) =
        database.weatherConfigurationDao().insertWeatherConfiguration(weatherConfiguration)
}
