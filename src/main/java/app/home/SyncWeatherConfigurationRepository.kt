/*
 * Builds a paged weather view model from the cached weather configuration, and refreshes that
 * cache from the network. syncWeatherConfiguration first resets the page preferences and raises
 * the initial-content flag. It then fetches through the inherited fetchSessionWhen, turns the
 * first weather entry into a WeatherConfigurationEntity, caches its images and stores it. getModel
 * reads that stored entity together with the user's content type and page index, puts the forecast
 * matching the current hour or weekday first, and cuts out one page of four. The first getModel
 * after a sync therefore lands on page 0 and clears the flag, so later calls reuse the saved page.
 */
package app.home

import app.config.WeatherConfigCheck
import app.consent3.GetAutoCompleteSuggestionsResponse
import app.context.EventLogger
import app.entity.LocationEntity
import app.entity.WeatherConfigurationEntity
import app.entity.WeatherDailyEntity
import app.entity.WeatherHourlyEntity
import app.imagecache.CachedImageLoader
import app.homeitems.HomeItem2
import app.notification6.FrequencyScheduler
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.state.holder.WeatherConfig
import weather.WeatherModel
import cache.network.CacheNetworkResultRepository
import injection.ToolbarRequestFetcher
import navigation2.SyncFrequency
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Cache and network access go through the CacheNetworkResultRepository base, which receives the
 * session data source.
 */
internal class SyncWeatherConfigurationRepository(
    private val remoteWeatherConfigurationDataSource: ToolbarRequestFetcher,
    private val cacheWeatherConfigurationDataSource: WeatherConfig,
    private val cacheImageRepository: CachedImageLoader,
    private val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    private val weatherModelFactory: FrequencyScheduler,
    private val logger: EventLogger,
    private val throttleStrategy: WeatherConfigCheck,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    private fun cacheWeatherImages(weatherConfiguration: WeatherConfigurationEntity) {
        // The header image is added only when non-null, followed by every hourly image and then
        // every daily image; repeated URLs are fetched again.
        val allImageUrls = (listOfNotNull(weatherConfiguration.imageUrl) + weatherConfiguration.hourly.map { it.imageUrl } + weatherConfiguration.daily.map { it.imageUrl })

        allImageUrls.forEach { imageUrl ->
            cacheImageRepository.fetchAndCache(imageUrl = imageUrl)
        }
    }

    /**
     * Returns null when nothing is cached, and then leaves the page preferences unchanged;
     * otherwise it saves the chosen page as a side effect.
     */
    suspend fun getModel(): WeatherModel? {
        val cachedWeatherConfiguration = cacheWeatherConfigurationDataSource.fetch()

        val weatherType = cacheUserPreferencesDataSource.getWeatherContentType()
        val currentPageIndex = cacheUserPreferencesDataSource.getSelectedWeatherPageIndex()
        val weatherShouldAnimate = cacheUserPreferencesDataSource.isInitialWeatherContent()
        // Clearing the initial flag here means only the first build after a sync recentres on the
        // current forecast.
        val saveCurrentPageIndex = { pageNumber: Int ->
            cacheUserPreferencesDataSource.setInitialWeatherContent(false)
            cacheUserPreferencesDataSource.setSelectedWeatherPageIndex(pageNumber)
        }

        return cachedWeatherConfiguration?.run {
            val pageCount = WEATHER_CONTENT_PAGE_SIZE

            // The stored user preference decides whether hourly or daily entries are paged; the
            // other list is ignored.
            val forecastDays = when (weatherType) {
                SyncFrequency.HOURLY -> hourly.toHourlyForecastDays()
                SyncFrequency.DAILY -> daily.toDailyForecastDays()
            }
            // Matching compares only the formatted label, so for hourly data two entries with the
            // same hour on different days both match, and find keeps the earlier one.
            val currentForecastHourly = forecastDays
                .withIndex()
                .find { it.value.isDaytime }

            // Move the currently selected forecast to the front of the list
            if (currentForecastHourly != null) {
                // A negative distance rotates left, so with a match at index 5 of 10 the list
                // starts at that entry and the five earlier ones move to the end.
                Collections.rotate(forecastDays, -currentForecastHourly.index)
            }
            // After the rotation a match sits at index 0, so 0 / 4 gives page 0; with no match
            // indexOfFirst returns -1, and -1 / 4 truncates to 0 as well.
            val newPageNumber = if (weatherShouldAnimate)
            // On the first display of the weather content, move to the page that holds the selected forecast
                forecastDays.indexOfFirst { it.isDaytime } / pageCount
            else
                currentPageIndex

            saveCurrentPageIndex(newPageNumber)

            // With 10 forecasts, ceil(10 / 4f) is 3 pages, so the last index is 2 and Next is
            // enabled only on pages 0 and 1; an empty list gives -1 and disables it.
            val isNextEnabled = newPageNumber < ceil(forecastDays.count() / pageCount.toFloat()).toInt() - 1
            val isPreviousEnabled = newPageNumber > 0

            // The page is clamped to the last existing page before multiplying: page 5 of 10
            // entries becomes page 2, start 8, and subList(8, 10) gives the final two. An empty
            // list clamps to start 0 and yields an empty page.
            val pageStart = max(0, min(newPageNumber, ceil(forecastDays.count() / pageCount.toFloat()).toInt() - 1)) * pageCount

            // The location's country, not its code, is shown as the region.
            WeatherModel(
                location = WeatherModel.Location(
                    city = location.city,
                    region = location.country,
                ),
                temperature = toFahrenheit(temperature).toString(),
                forecast = forecastDays.subList(pageStart, min(pageStart + pageCount, forecastDays.size)),
                description = description.orEmpty(),
                warning = alert.orEmpty(),
                iconBitmapKey = imageUrl.orEmpty(),
                refreshButton = HomeItem2.WeatherTypeButton(weatherViewType = weatherType),
                previousButton = HomeItem2.WeatherContentPreviousButton(isEnabled = isPreviousEnabled),
                nextButton = HomeItem2.WeatherContentNextButton(isEnabled = isNextEnabled)
            )
        }
    }

    private fun List<WeatherHourlyEntity>.toHourlyForecastDays(): MutableList<WeatherModel.Forecast> {
        // Both the current time and each entry are formatted in the JVM default time zone with US
        // hour-and-marker text, such as "3PM".
        val currentHour = formatUnixTime(System.currentTimeMillis() / 1000L, "haa")
        return mapTo(ArrayList(size)) { forecastHour ->
            val date = formatUnixTime(forecastHour.unixTimeLocation, "haa")
            WeatherModel.Forecast(
                day = date,
                temperature = toFahrenheit(forecastHour.temperature).toString(),
                iconBitmapKey = forecastHour.imageUrl,
                isDaytime = date == currentHour
            )
        }
    }

    /**
     * Each label is the US three-letter weekday, so a day matches when its weekday equals today's.
     * The temperature shows as "max/min" in Fahrenheit.
     */
    private fun List<WeatherDailyEntity>.toDailyForecastDays(): MutableList<WeatherModel.Forecast> {
        val currentDay = formatUnixTime(System.currentTimeMillis() / 1000L, "EEE")
        return mapTo(ArrayList(size)) { forecastDay ->
            val date = formatUnixTime(forecastDay.unixTimeLocation, "EEE")
            WeatherModel.Forecast(
                day = date,
                temperature = "${toFahrenheit(forecastDay.maxTemperature)}/${toFahrenheit(forecastDay.minTemperature)}",
                iconBitmapKey = forecastDay.imageUrl,
                isDaytime = date == currentDay
            )
        }
    }

    /**
     * Timestamps are in seconds and are multiplied by 1000 for Date's milliseconds; a new
     * formatter is created on every call.
     */
    private fun formatUnixTime(unixTime: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(unixTime * 1000))

    /**
     * The scaled value is rounded before 32 is added: 20°C gives 36 + 32 = 68, and -0.5°C gives
     * -0.9, which rounds to -1, giving 31.
     */
    private fun toFahrenheit(celsius: Float): Int = (celsius * 9.0f / 5.0f).roundToInt() + 32

    /**
     * Preferences are reset before the fetch, so they are reset even when the fetch fails or is
     * throttled.
     */
    suspend fun syncWeatherConfiguration() {
        with(cacheUserPreferencesDataSource) {
            // Setup the initial state for the weather data
            setInitialPagePreference()
            setWeatherPageNumber(SyncFrequency.HOURLY, 0)
            setWeatherPageNumber(SyncFrequency.DAILY, 0)

            setInitialWeatherContent(true)
        }

        // The throttle check is passed along with the remote source, and the result can be
        // Success, Failure or Loading.
        val syncWeatherConfigurationResponse = fetchSessionWhen(remoteWeatherConfigurationDataSource, throttleStrategy)

        when (syncWeatherConfigurationResponse) {
            is Result.Success -> {
                // The success value must be a GetAutoCompleteSuggestionsResponse, since any other
                // type makes the cast throw. The lambda never returns null, so this picks the
                // first weather entry, or null when the list is empty. Every stored configuration
                // uses id 1.
                val weatherConfiguration = (syncWeatherConfigurationResponse.value as GetAutoCompleteSuggestionsResponse).weatherDataList.firstNotNullOfOrNull { weatherData ->
                    WeatherConfigurationEntity(
                        id = 1,
                        location = LocationEntity(
                            weatherData.location.city,
                            weatherData.location.countryCode,
                            weatherData.location.country,
                            weatherData.location.subdivisionCodesList
                        ),
                        temperature = weatherData.temperature,
                        description = weatherData.description,
                        alert = weatherData.alert,
                        imageUrl = weatherData.imageUrl,
                        hourly = weatherData.hourlyList.map { weatherHourly ->
                            WeatherHourlyEntity(
                                unixTimeLocation = weatherHourly.timestampLocal.seconds,
                                unixTime = weatherHourly.timestampUtc.seconds,
                                temperature = weatherHourly.temperature,
                                imageUrl = weatherHourly.imageUrl
                            )
                        },
                        daily = weatherData.dailyList.map { weatherDaily ->
                            WeatherDailyEntity(
                                unixTimeLocation = weatherDaily.timestampLocal.seconds,
                                unixTime = weatherDaily.timestampUtc.seconds,
                                minTemperature = weatherDaily.minTemperature,
                                maxTemperature = weatherDaily.maxTemperature,
                                imageUrl = weatherDaily.imageUrl
                            )
                        },
                    )
                }

                // Images are requested before the entity is stored; an empty weather list stores
                // nothing and keeps the old cache.
                weatherConfiguration?.also {
                    cacheWeatherImages(weatherConfiguration = it)

                    cacheWeatherConfigurationDataSource.update(weatherConfiguration = it)
                }
            }

            is Result.Failure -> {
                // Only the failure reason's name is logged, with no throwable, and the cached
                // configuration is left as it was.
                val failureReason = syncWeatherConfigurationResponse.failureReason.name
                logger.logErrorWithCause("Sync Weather tab content Worker failure due to $failureReason", null)
            }

            is Result.Loading -> {
                // With no fresh data, the images of the already stored configuration are requested
                // again.
                val cachedWeatherConfiguration = cacheWeatherConfigurationDataSource.fetch()

                // Cache the images of the stored weather configuration
                cachedWeatherConfiguration?.also {
                    cacheWeatherImages(weatherConfiguration = it)
                }
            }
        }
    }

    companion object {
        /**
         * Sets the number of forecasts on each page, which is used for page counts, clamping and
         * slice bounds.
         */
        private val WEATHER_CONTENT_PAGE_SIZE = 4
    }
}
