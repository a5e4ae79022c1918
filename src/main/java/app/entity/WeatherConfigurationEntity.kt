/*
 * Weather data for a LocationEntity: the current temperature, an optional description, alert and
 * image URL, and lists of hourly and daily entries.
 */
package app.entity

data class WeatherConfigurationEntity(
    @JvmField val id: Int,
    @JvmField val location: LocationEntity,
    @JvmField val temperature: Float,
    @JvmField val description: String?,
    @JvmField val alert: String?,
    @JvmField val imageUrl: String?,
    @JvmField val hourly: List<WeatherHourlyEntity>,
    @JvmField val daily: List<WeatherDailyEntity>,
)
