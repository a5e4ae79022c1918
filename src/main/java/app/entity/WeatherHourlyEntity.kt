package app.entity

/**
 * Like the daily entity, holds two Long timestamps, unixTimeLocation and unixTime.
 */
data class WeatherHourlyEntity(
    val unixTimeLocation: Long,
    val unixTime: Long,
    val temperature: Float,
    val imageUrl: String
)
