package app.briefings4

import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import app.launcher.config.LauncherConfigParser
import app.notification9.NotificationToggles
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import briefing.BriefingNotificationMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How the briefings are kept alive (the wake-up topics follow it): read from the remote config
 * (the Remote Config stand-in's defaults) through the app's config reader.
 */
@RunWith(RobolectricTestRunner::class)
class KeepAliveMechanismMapperTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    private fun mechanismFor(configured: String?): BriefingNotificationMode {
        val remoteConfig = FirebaseRemoteConfig(app)
        configured?.let { remoteConfig.setDefaultsAsync(mapOf<String, Any>("briefings_keep_alive_mechanism" to it)) }
        val launcherConfig = LauncherConfigParser(AndroidDeviceInfo(app), object : NotificationToggles {
            override fun isEnabled() = true
            override fun getDismissible() = true
        })
        return KeepAliveMechanismMapper(RemoteStorageHolder(FirebaseConfigValueReader(remoteConfig, Gson())), launcherConfig)
            .getKeepAliveMechanism()
    }

    @Test
    fun theConfiguredMechanismIsUsedIgnoringCaseAndAnythingElseKeepsBoth() {
        assertEquals(BriefingNotificationMode.FOREGROUND_SERVICE, mechanismFor("Foreground_Service"))
        assertEquals(BriefingNotificationMode.NONE, mechanismFor("none"))

        assertEquals(BriefingNotificationMode.FS_AND_NOTIFICATION, mechanismFor("push_only"))
        assertEquals(BriefingNotificationMode.FS_AND_NOTIFICATION, mechanismFor(null))
    }
}
