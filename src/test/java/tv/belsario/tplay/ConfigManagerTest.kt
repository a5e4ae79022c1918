package tv.belsario.tplay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun clearCacheDeletesTheSavedConfigFilesAndNothingElse() {
        val names = listOf("tv_deep_links.json", "tplay_belsario_videos.json", "ads.json", "other.json")
        names.forEach { File(app.filesDir, it).writeText("{}") }

        ConfigManager(app).clearCache()

        assertEquals(listOf("other.json"), names.filter { File(app.filesDir, it).exists() })
    }
}
