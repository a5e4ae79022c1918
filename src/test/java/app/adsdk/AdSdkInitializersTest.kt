package app.adsdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.init.config.AppAdSdkInitializationConfig
import app.init.config.ApplovinInitConfig
import app.privacy.PrivacySettingsUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

/** Starting one ad SDK: the hook runs, the SDK's initializer is called and its completion is reported. */
@RunWith(RobolectricTestRunner::class)
class AdSdkInitializersTest {

    @get:Rule val logged = LoggedMessages()
    private val appConfig = AppAdSdkInitializationConfig(false, "app", "com.example", "1.0", "device", false, "1---")
    private val calls = mutableListOf<String>()
    private fun lines() = logged.messages.filter { "AppLovin" in it }

    private fun initialize(contract: AdSdkInitializerContract?, config: ApplovinInitConfig?) =
        AdSdkInitializers.initialize(contract, "AppLovin", config, appConfig, { calls += "before" }, { calls += "finished" })

    @Test
    fun aConfiguredSdkRunsTheHookThenInitializesAndReportsCompletion() {
        initialize(PrivacySettingsUpdater(ApplicationProvider.getApplicationContext<Context>()), ApplovinInitConfig.INSTANCE)

        assertEquals(listOf("before", "finished"), calls)
        assertEquals(listOf("Initializing AppLovin...", "Initialized AppLovin"), lines())
    }

    @Test
    fun anUnconfiguredSdkIsSkippedQuietlyAndAMissingInitializerIsAnError() {
        initialize(null, null)
        assertEquals(listOf("Skipping initialization of AppLovin (not configured)"), lines())

        initialize(null, ApplovinInitConfig.INSTANCE)
        assertEquals(2, lines().size)
        assertTrue(lines()[1], lines()[1].startsWith("java.lang.IllegalStateException: Tried to initialize AppLovin, but Ad SDK was not provided"))
        assertEquals(emptyList<String>(), calls)
    }
}
