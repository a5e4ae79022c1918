/*
 * One hourly entry: a temperature and an image URL, with two Unix time Long values.
 */
package app.entity

data class WeatherHourlyEntity(
    @JvmField val unixTimeLocation: Long,
    @JvmField val unixTime: Long,
    @JvmField val temperature: Float,
    @JvmField val imageUrl: String
)
