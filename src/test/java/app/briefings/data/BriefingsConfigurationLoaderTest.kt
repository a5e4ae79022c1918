package app.briefings.data

import androidx.test.core.app.ApplicationProvider
import app.briefing.BriefingsConfigurationDao
import briefing2.BriefingConfigurationEntity
import briefing2.BriefingConfigurationWithTimeWindows
import com.google.gson.Gson
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The briefings schedule (intervals and time windows): the stored configuration, else the one
 * bundled in the app's raw resources. The DAO is a small fake that holds the stored configuration.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingsConfigurationLoaderTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    private fun loader(stored: BriefingConfigurationWithTimeWindows?) = BriefingsConfigurationLoader(
        object : BriefingsConfigurationDao {
            override suspend fun getConfiguration() = stored
            override suspend fun saveConfiguration(configuration: GetBriefingConfigurationResponse) = Unit
        },
        app,
        Gson(),
    )

    @Test
    fun theBundledScheduleIsUsedOnlyWhileNothingIsStored() = runBlocking {
        val bundled = loader(null).load()
        assertEquals(BriefingConfigurationEntity(1, 3600, 3600, null), bundled.briefingConfigurationEntity)
        assertEquals(emptyList<Any>(), bundled.timeWindows)

        val stored = BriefingConfigurationWithTimeWindows(BriefingConfigurationEntity(2, 600, 900, 4), emptyList())
        assertSame(stored, loader(stored).load())
    }
}
