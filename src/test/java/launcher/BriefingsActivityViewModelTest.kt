package launcher

import ads.policy.SessionIdProvider
import ads.provider.TaboolaAdProvider
import androidx.test.core.app.ApplicationProvider
import app.ads.init2.TaboolaInitializer
import app.briefing.fullscreen.FullScreenValidatorStrategy
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefing.validator.BriefingPendingStateHolder
import app.briefings5.AppPreferenceStore
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.notification9.TimedItem
import app.remoteconfig.FirebaseConfigValueReader
import app.sdk.config.TaboolaSdkConfiguration
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.UserAreaBriefingLauncher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import data.remote.ModelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase
import testsupport.storedDailyIndex

/**
 * The briefing launcher's view model, built from the real analytics, Taboola initializer, remote config
 * and pending-state holder, its start work on an unconfined scope and events sent on the calling thread.
 * ModelRepository and PreferencesSource have no built implementation: small fakes give a screen-off
 * validator with a daily cap of 4 and a stored daily index of 2.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingsActivityViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event: 'c_briefing_create'")

    private val firebase = sameThreadFirebase(app)
    private val campaign = SessionIdProvider()
    private val clock = ClockProvider(AndroidDeviceInfo(app))

    private val configuration = object : ModelRepository {
        override suspend fun loadModels(): BriefingsConfigurationModel = TODO()
        override fun modelConfig() = BriefingsConfiguration(0, UserAreaBriefingLauncher.DEFAULT,
            FullScreenValidator(FullScreenValidator.ValidatorStrategy.SCREEN_OFF_COUNTER, null, 480), "")
        override fun modelFlow(): BriefingsUIConfigurationModel = TODO()
        override suspend fun updateModel(timingType: TimedItem.TimingType): Any? = 4
    }

    private val validation = storedDailyIndex(2)

    @Test
    fun creatingTheLauncherStartsANewCampaignAndSendsTheCreateEventWithNoSource() {
        BriefingsActivityViewModel(
            BriefingInterstitialAnalytics(campaign, firebase, configuration, FullScreenValidatorStrategy(configuration), validation, clock),
            campaign,
            TaboolaInitializer(TaboolaAdProvider(app, { FirebaseConfigValueReader(FirebaseRemoteConfig.getInstance(), Gson()) }, TaboolaSdkConfiguration())),
            AppModule.firebaseEventLogger(AppModule.deviceInfo(app), firebase),
            CoroutineScope(Dispatchers.Unconfined),
            app.featureFlags,
            BriefingPendingStateHolder(clock, configuration),
            AppPreferenceStore(app, "briefings_preferences"),
        )

        // The event's parameters (the values used here hold no ", ").
        val sent = logged.messages.single().substringAfter("Bundle[{").substringBeforeLast("}]").split(", ")
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        assertTrue(campaign.id.isNotEmpty())
        assertEquals(mapOf("screen" to "briefing_interstitial", "campaign_id" to campaign.id, "source" to "",
            "strategy" to "screen_off_counter", "index" to "3", "max_per_day" to "4"), sent)
    }
}
