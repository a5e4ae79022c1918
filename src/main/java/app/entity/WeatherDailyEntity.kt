/*
 * One day's minimum and maximum temperatures and image URL, with two Unix time Long values.
 */
package app.entity

data class WeatherDailyEntity(
    @JvmField val unixTimeLocation: Long,
    @JvmField val unixTime: Long,
    @JvmField val minTemperature: Float,
    @JvmField val maxTemperature: Float,
    @JvmField val imageUrl: String
)
