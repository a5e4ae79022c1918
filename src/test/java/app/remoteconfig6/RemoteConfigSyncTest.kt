package app.remoteconfig6

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.PackageAppSession
import app.remoteconfig.ConfigCallback
import app.remoteconfig2.RemoteConfigStore
import app.remoteconfig5.SessionComponent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The remote config the start fetches (AppModule.remoteConfig): a successful fetch stores this
 * build's version code in its store, and initRemoteConfig fetches only while the
 * stored version is older than this build.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSyncTest {

    /** The config server: answers the fetches when reachable, fails them otherwise. */
    private class ConfigServer(context: Context) : FirebaseRemoteConfig(context) {
        var reachable = true
        var fetches = 0
        var activations = 0
        var settings: FirebaseRemoteConfigSettings? = null
        override fun fetch(): Task<Void> {
            fetches++
            return if (reachable) Tasks.forResult(null) else Tasks.forException(IllegalStateException("offline"))
        }
        override fun activate(): Task<Boolean> {
            activations++
            return super.activate()
        }
        override fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
            this.settings = settings
            return super.setConfigSettingsAsync(settings)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Unconfined)
    private val server = ConfigServer(app)
    // A store of its own: the started app's fetches use its own "remote_config" one.
    private val store = RemoteConfigStore(app, "remote_config_sync")
    private val prefs = SessionComponent(store, PackageAppSession(app))
    private val manager = RemoteConfigSyncManager(server, prefs, object : ConfigCallback {}, scope)

    /** Runs a call whose Firebase tasks answer on the main thread, and waits for what it launched. */
    private fun <T> run(call: suspend () -> T): T {
        val result = scope.async { call() }
        val giveUp = System.nanoTime() + 10_000_000_000 // only so a broken call fails instead of hanging
        while (job.children.any { !it.isCompleted }) {
            check(System.nanoTime() < giveUp) { "the config calls never finished" }
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result.getCompleted()
    }

    @Test
    fun successfulFetchStoresThisBuildsVersionSoNoRefreshIsDue() {
        assertEquals(true, run { prefs.prefsFlow().first() })

        assertEquals(true, run { manager.fetch() })

        assertEquals(180500, run { store.observeValue(RemoteConfigStore.appVersionCodeKey, 0).first() })
        assertEquals(false, run { prefs.prefsFlow().first() })
        assertEquals(true, run { prefs.prefsEditor().first() })
    }

    @Test
    fun initFetchesAgainAfterAFailedFetchButNotAfterASuccessfulOne() {
        server.reachable = false
        assertEquals(false, run { manager.fetch() })
        run { manager.initRemoteConfig() }
        assertEquals(2 to 1, server.fetches to server.activations)
        assertEquals(21600L to 3L, server.settings!!.minimumFetchIntervalInSeconds to server.settings!!.fetchTimeoutInSeconds)

        server.reachable = true
        run { manager.initRemoteConfig() }
        assertEquals(3 to 2, server.fetches to server.activations)

        run { manager.initRemoteConfig() }
        assertEquals(3 to 2, server.fetches to server.activations)
    }
}
