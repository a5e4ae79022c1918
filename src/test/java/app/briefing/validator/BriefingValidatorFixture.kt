package app.briefing.validator

import ads.policy.OpportunityTracker
import android.app.KeyguardManager
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.briefing.fullscreen.BriefingLauncherStrategy
import app.briefings.launcher.ScreenStateChecker
import app.briefings4.BriefingsOnboardingDataSource
import app.briefings5.AppPreferenceStore
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.device.FeedState
import app.notification9.TimedItem
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.TimeWindowModel
import briefing.UserAreaBriefingLauncher
import com.lanvora.content.ContentApplication
import data.remote.ModelRepository
import data.remote.PreferencesSource
import java.time.LocalTime
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.sameThreadFirebase

/**
 * The full-screen briefing validators over the real opportunity tracker (Firebase strategy on the calling
 * thread, launch channel from BriefingLauncherStrategy), the real screen-state checker and device info over
 * Robolectric's services, and the real pending-state holder. PreferencesSource, ModelRepository and FeedState
 * have no implementation in the build, so they are small fakes answering fixed values.
 */
class BriefingValidatorFixture {

    val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    /** Every preference check passes until a test flips one. */
    class Preferences : PreferencesSource {
        var enabled = true; var allowed = true; var initialDelayPassed = true; var onboardingEligible = true
        var windowEnabled = true; var withinWindow = true; var intervalPassed = true; var withinDailyLimit = true
        var config = BriefingsConfigurationModel(600L, 60L, 4L,
            TimeWindowModel("morning", "Morning", LocalTime.of(7, 0), LocalTime.of(10, 0), 3, 2, true))

        override suspend fun resetPreferences() = enabled
        override suspend fun loadPreferences() = allowed
        override suspend fun fetchPreferences() = initialDelayPassed
        override suspend fun preferencesFlow() = onboardingEligible
        override suspend fun clearPreferences() = config
        override fun isPreferenceEnabled(configuration: BriefingsConfigurationModel) = windowEnabled
        override suspend fun savePreferences(timeWindow: TimeWindowModel?) = withinWindow
        override suspend fun togglePreference(configuration: BriefingsConfigurationModel) = intervalPassed
        override suspend fun setOptionalTimestamp(timestamp: Long?) = withinDailyLimit
        override suspend fun applyPreferences() = error("not used by the validators")
        override suspend fun setLastSyncTime(time: Long): Any? = error("not used by the validators")
        override suspend fun setTimedFlag(time: Long, flag: Boolean) = error("not used by the validators")
    }

    private val configuration = object : ModelRepository {
        override fun modelConfig() = BriefingsConfiguration(
            30L, UserAreaBriefingLauncher.DEFAULT, FullScreenValidator.DEFAULT, "")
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

    val preferences = Preferences()
    val pending = BriefingPendingStateHolder(ClockProvider(AndroidDeviceInfo(app)), configuration)

    private val keyguard = app.getSystemService(KeyguardManager::class.java)!!

    val tracker = OpportunityTracker(
        sameThreadFirebase(app),
        BriefingLauncherStrategy(feed, configuration,
            BriefingsOnboardingDataSource(AppPreferenceStore(app, "briefing_validator_test"), configuration)),
    )

    val common = CommonFullScreenShouldShow(
        preferences,
        ScreenStateChecker(keyguard, app.getSystemService(PowerManager::class.java)!!, app.getSystemService(DisplayManager::class.java)!!),
        tracker,
        AndroidDeviceInfo(app),
        pending,
    )

    init {
        // The screen turned off with the keyguard up, on a device with internet: the user is away.
        userPresent(false)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    fun userPresent(present: Boolean) = shadowOf(keyguard).setKeyguardLocked(!present)
}
