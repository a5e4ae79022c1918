package app.evrono

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import app.notifications.model.DescriptionModel
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.NotificationsSheetConfig
import app.remoteconfig3.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import images.ActionsCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Stay Informed screen's model, built from the app's remote config reader (the Remote Config
 * stand-in's defaults) as the app binds it: descriptions that can't be parsed leave the screen
 * without description entries, the rest of the model still comes from the config.
 */
@RunWith(RobolectricTestRunner::class)
class EvroNoRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val remoteConfig = FirebaseRemoteConfig(context)
    private val reader = FirebaseConfigValueReader(remoteConfig, Gson())
    private val repository = EvroNoRepository(
        AppPreferences(context, "evrono_test_preferences"),
        NotificationsSheetConfig(RemoteConfigSource(reader), RemoteConfigSource(reader)),
        ActionsCallback(context),
    )

    private fun configure(descriptions: String) = remoteConfig.setDefaultsAsync(
        mapOf<String, Any>(
            "stay_informed_enabled" to true,
            "stay_informed_title" to "Stay informed",
            "stay_informed_descriptions" to descriptions,
            "notification_dialog_delay_before_visible_ms" to 1500L,
        )
    )

    @Test
    fun descriptionsAreReadFromTheConfigAndUnparsableOnesLeaveNone() {
        configure("""[{"title":"Breaking","description":"As it happens"}]""")
        val model = repository.searchHistory()
        assertTrue(model.evroNoScreenModel.enabled)
        assertEquals("Stay informed", model.evroNoScreenModel.headerText)
        assertEquals(listOf(DescriptionModel(title = "Breaking", subtitle = "As it happens")), model.evroNoScreenModel.sections)
        assertEquals(1500L, model.allowNotificationScreenModel.delayBeforeVisibleMs)

        configure("not json")
        val broken = repository.searchHistory()
        assertEquals(emptyList<DescriptionModel>(), broken.evroNoScreenModel.sections)
        assertEquals("Stay informed", broken.evroNoScreenModel.headerText)
    }
}
