package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class WeatherConfig(private val database: ToolbarDatabase) {

    /** The stored weather configuration, or null when none is stored. */
    suspend fun fetch() = database.weatherConfigurationDao().loadWeatherConfiguration()
}
