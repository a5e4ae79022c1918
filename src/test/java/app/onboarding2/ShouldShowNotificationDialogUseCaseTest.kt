package app.onboarding2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import app.device.VersionUtils
import app.evrono.EvroNoRepository
import app.notifications2.UnusedSettingsRepository
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.NotificationsSheetConfig
import app.remoteconfig3.RemoteConfigSource
import app.settings5.FeatureFlagSource
import app.usecase.NotificationStatusUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import images.ActionsCallback
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification permission request's rule, over the repositories as the app binds them (the remote config turning
 * the engagement dialog and the request on): it is due only once the engagement dialog is behind the user, while the
 * notifications setting is off and the request has not been made yet.
 */
@RunWith(RobolectricTestRunner::class)
class ShouldShowNotificationDialogUseCaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context, "notification_dialog_test_preferences")
    private val notificationsEnabled = booleanPreferencesKey("notifications_enabled")
    private val remoteConfig = FirebaseRemoteConfig(context).apply {
        setDefaultsAsync(mapOf<String, Any>("stay_informed_enabled" to true, "notification_dialog_enabled" to true))
    }
    private val reader = FirebaseConfigValueReader(remoteConfig, Gson())
    private val engagement = EvroNoRepository(
        preferences,
        NotificationsSheetConfig(RemoteConfigSource(reader), RemoteConfigSource(reader)),
        ActionsCallback(context),
    )
    private val useCase = ShouldShowNotificationDialogUseCase(
        EngagementFlowProvider(engagement),
        ShouldShowEngagementEvroNoOverlayUseCase(EngagementFlowProvider(engagement), OnboardingStateProvider(FeatureFlagSource(preferences)), engagement),
        NotificationStatusUseCase(object : UnusedSettingsRepository() {
            override fun languageFlow() = preferences.get(notificationsEnabled, false)
        }),
        engagement,
        VersionUtils(),
    )

    @Test
    fun dueOnlyAfterTheEngagementDialogWhileNotificationsAreOffAndNotYetAsked() = runBlocking {
        assertFalse("the engagement dialog is still pending", useCase().first())
        preferences.set(AppPreferences.userHasSeenEvroNo, true)
        assertTrue(useCase().first())
        preferences.set(notificationsEnabled, true)
        assertFalse("notifications are on", useCase().first())
        preferences.set(notificationsEnabled, false)
        engagement.runSearch()
        assertFalse("the request was made", useCase().first())
    }
}
