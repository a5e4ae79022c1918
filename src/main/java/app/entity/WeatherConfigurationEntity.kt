package app.entity

/**
 * Equality compares whole hourly and daily lists element by element, not just id.
 */
data class WeatherConfigurationEntity(
    val id: Int,
    val location: LocationEntity,
    val temperature: Float,
    val description: String,
    val alert: String,
    val imageUrl: String,
    val hourly: List<WeatherHourlyEntity>,
    val daily: List<WeatherDailyEntity>,
)
