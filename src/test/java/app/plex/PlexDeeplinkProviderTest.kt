package app.plex

import androidx.test.core.app.ApplicationProvider
import app.norvodor.DataStoreMigration
import app.plex.config.NorvoDor
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** The deeplinks Plex supports, read from remote config (the Remote Config stand-in's defaults). */
@RunWith(RobolectricTestRunner::class)
class PlexDeeplinkProviderTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages()

    /** The project builds no DataStoreMigration (NorvoDorDao is out of the build); the deeplink list never reads it. */
    private val noStore = object : DataStoreMigration {
        override fun getDataStore() = error("not used by the deeplink list")
        override suspend fun migrate(appConfiguration: NorvoDor) = error("not used by the deeplink list")
    }

    private fun provider(deeplinks: String): PlexDeeplinkProvider {
        val remoteConfig = FirebaseRemoteConfig(app)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("plex_supported_deeplinks" to deeplinks))
        return PlexDeeplinkProvider(noStore, RemoteStorageHolder(FirebaseConfigValueReader(remoteConfig, Gson())))
    }

    @Test
    fun supportedDeeplinksAreReadAndAMalformedListGivesNone() {
        assertEquals(listOf("plex://movie", "plex://show"), provider("""["plex://movie","plex://show"]""").supportedLocales())

        assertEquals(emptyList<String>(), provider("""{"plex://movie"}""").supportedLocales())
        assertTrue(logged.messages.toString(),
            logged.messages.any { it.contains("Error parsing JSON from Remote Config with key=plex_supported_deeplinks") })
    }
}
