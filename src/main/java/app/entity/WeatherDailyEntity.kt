package app.entity

/**
 * Carries both unixTimeLocation and unixTime as separate Long values; equality needs both to
 * match.
 */
data class WeatherDailyEntity(
    val unixTimeLocation: Long,
    val unixTime: Long,
    val minTemperature: Float,
    val maxTemperature: Float,
    val imageUrl: String
)
