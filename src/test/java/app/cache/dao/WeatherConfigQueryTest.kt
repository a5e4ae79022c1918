package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.LocationEntity
import app.entity.WeatherConfigurationEntity
import app.entity.WeatherDailyEntity
import app.entity.WeatherHourlyEntity
import app.state.holder.WeatherConfig
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's cached weather: stored by the insert callable, read by WeatherConfig. */
@RunWith(RobolectricTestRunner::class)
class WeatherConfigQueryTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.weatherConfigurationDao()

    @After
    fun close() = database.close()

    @Test
    fun aStoredWeatherConfigurationIsReadBackWhole() = runBlocking {
        val weather = WeatherConfig(database)
        assertEquals(null, weather.fetch())
        val stored = WeatherConfigurationEntity(
            3, LocationEntity("Oslo", "NO", "Norway", listOf("03")), 21.5f, "Sunny", null, "https://img.example/sun.png",
            listOf(WeatherHourlyEntity(1_700_003_600L, 1_700_000_000L, 20.25f, "https://img.example/h.png")),
            listOf(WeatherDailyEntity(1_700_086_400L, 1_700_082_800L, 12.5f, 22.75f, "https://img.example/d.png")),
        )

        WeatherConfigurationInsertCallable(dao, stored).call()

        assertEquals(stored, weather.fetch())
    }
}
