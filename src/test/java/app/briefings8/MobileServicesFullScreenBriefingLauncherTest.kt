package app.briefings8

import ads.policy.SessionIdProvider
import androidx.test.core.app.ApplicationProvider
import app.briefing.fullscreen.BriefingLauncherStrategy
import app.briefing.fullscreen.FullScreenValidatorStrategy
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefings.launcher.BriefingLaunchResult
import app.briefings4.BriefingsOnboardingDataSource
import app.briefings5.AppPreferenceStore
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.device.FeedState
import app.misc.placeholder.IntentFactory
import app.misc.placeholder.PlaceholderSource
import app.notification9.TimedItem
import app.notification9.TypedItem.DisplayType
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.UserAreaBriefingLauncher
import com.lanvora.content.ContentApplication
import data.remote.ModelRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.sameThreadFirebase
import testsupport.storedDailyIndex

/**
 * The mobile services launcher (the briefings launcher of the mobile services strategy) on a device without the
 * mobile services client: the launch fails, and the failures it counts make the strategy fall back to the
 * content provider. ModelRepository and FeedState have no built implementation: small fakes.
 */
@RunWith(RobolectricTestRunner::class)
class MobileServicesFullScreenBriefingLauncherTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    private val configuration = object : ModelRepository {
        override fun modelConfig() = BriefingsConfiguration(30L,
            UserAreaBriefingLauncher(UserAreaBriefingLauncher.LauncherStrategy.MOBILE_SERVICES, 3), FullScreenValidator.DEFAULT, "")
        override suspend fun loadModels(): BriefingsConfigurationModel = error("not used")
        override fun modelFlow(): BriefingsUIConfigurationModel = error("not used")
        override suspend fun updateModel(timingType: TimedItem.TimingType): Any? = error("not used")
    }

    private val feed = object : FeedState {
        override fun getItems() = ArrayList<Any>()
        override fun hasMore() = false
        override fun isConnected() = true
        override fun isLoaded() = true
        override fun isRefreshing() = false
    }

    private val failures = BriefingsOnboardingDataSource(AppPreferenceStore(app, "mobile_services_test"), configuration)

    @Test
    fun launchWithoutTheClientFailsAndTheStrategyFallsBack() = runBlocking {
        assertEquals(DisplayType.MOBILE_SERVICES_FULL_SCREEN, BriefingLauncherStrategy(feed, configuration, failures).type)
        val launcher = MobileServicesFullScreenBriefingLauncher(
            BriefingInterstitialAnalytics(SessionIdProvider(), sameThreadFirebase(app), configuration,
                FullScreenValidatorStrategy(configuration), storedDailyIndex(0), ClockProvider(AndroidDeviceInfo(app))),
            app, IntentFactory(app, PlaceholderSource()), PlaceholderSource(), failures,
        )

        assertEquals(BriefingLaunchResult.Failure, launcher.showBriefings())
        assertEquals(DisplayType.CONTENT_PROVIDER_FULL_SCREEN, BriefingLauncherStrategy(feed, configuration, failures).type)
    }
}
