package app.ixrelix

import androidx.test.core.app.ApplicationProvider
import app.analytics6.UpdateEventTracker
import app.datastore.AppPreferences
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.update.UpdateConfigProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import inject.Provider
import kotlinx.coroutines.Dispatchers
import navigation4.HomeDestination
import navigation4.SearchDestination
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The install listener's branches not walked by InAppUpdaterTest: pending, canceled, unlisted
 * statuses and unlisted error codes (the happy path is covered there).
 */
@RunWith(RobolectricTestRunner::class)
class InstallStateListenerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    @get:Rule val logged = LoggedMessages()

    private val updater = InAppUpdater(
        app, Provider<AppUpdateManager> { error("Play is not asked by the listener") },
        AppPreferences(app, "install_state_listener_test"),
        UpdateConfigProvider(RemoteConfigSource(FirebaseConfigValueReader(FirebaseRemoteConfig(app), Gson()))),
        UpdateEventTracker(sameThreadFirebase(app)), Dispatchers.IO,
    )
    private val listener = InstallStateListener(updater)

    @Test
    fun pendingKeepsTheStateCanceledOrUnlistedReturnHomeAndUnknownErrorsAreNamed() {
        updater.mutableState.value = SearchDestination.instance
        listener.onStateUpdate(InstallState(1, 0, 0, 0))
        assertEquals(SearchDestination.instance, updater.state.value)

        listener.onStateUpdate(InstallState(6, 0, 0, 0))
        assertEquals(HomeDestination.instance, updater.state.value)

        updater.mutableState.value = SearchDestination.instance
        listener.onStateUpdate(InstallState(4, 0, 0, 0)) // installed: not listed
        assertEquals(HomeDestination.instance, updater.state.value)

        listener.onStateUpdate(InstallState(5, -99, 0, 0))
        val failure = logged.messages.single { it.startsWith("ANALYTICS firebase event: 'c_app_update_fail'") }
        assertEquals(true, failure.contains("message=Unknown error code"))
    }
}
