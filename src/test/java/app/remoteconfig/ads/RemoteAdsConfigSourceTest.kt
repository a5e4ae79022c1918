package app.remoteconfig.ads

import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig4.AdsConfigResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.lib.remoteconfig.datasource.ads.TorroZaPixelConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** The ads settings read from remote config, through the Firebase reader AppModule wires (values given as defaults). */
@RunWith(RobolectricTestRunner::class)
class RemoteAdsConfigSourceTest {

    @get:Rule val logged = LoggedMessages()
    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @Test
    fun flagsAndJsonValuesAreReadAndAMalformedValueOnlyNullsItself() {
        val remoteConfig = FirebaseRemoteConfig(app).apply { setDefaultsAsync(mapOf<String, Any>(
            "briefings_banner_preload_ads_on_lock_enabled" to true,
            "quick_preload_ads_enabled" to false,
            "interstitial_use_counter_from_cache" to true,
            "media_ocean_pixel_config" to """{"enabled":true,"pid":42,"tracking_url":"https://px.example.com/t"}""",
            "briefings_ad_preload_strategy" to """{"preload_enabled":true,"strategy":""",
        )) }

        val config = RemoteAdsConfigSource(FirebaseConfigValueReader(remoteConfig, Gson())).loadAdsConfig(Unit)

        assertEquals(AdsConfigResponse(true, false, true, TorroZaPixelConfigResponse(true, 42, "https://px.example.com/t"), null), config)
        val errors = logged.messages.filter { it.startsWith("com.google.gson.JsonParseException:") }
        assertEquals(1, errors.size)
        assertTrue(errors[0], errors[0].contains("key=briefings_ad_preload_strategy and value {\"preload_enabled\":true,\"strategy\":"))
    }
}
