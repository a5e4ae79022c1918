/*
 * Wraps the callback-based remote config tasks as suspend functions by resuming a continuation
 * from task listeners. Success resumes true; failure goes through the shared failure listeners,
 * which log and resume false. Defaults are applied in the constructor before any other call.
 * initRemoteConfig applies the fetch settings first, then, if the stored preference allows it,
 * does a fetch with a time limit followed by an activation.
 */
package app.remoteconfig6

import app.remoteconfig.ConfigCallback
import app.remoteconfig.ConfigFetcher
import com.google.android.gms.tasks.Tasks
import com.lanvora.content.R
import data.remote.PrefsRepository
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

internal class RemoteConfigSyncManager(
    private val firebaseConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig,
    private val rcSettings: PrefsRepository,
    remoteConfigCallback: ConfigCallback,
    private val scope: kotlinx.coroutines.CoroutineScope
) : ConfigFetcher {
    init {
        // Applies the bundled defaults resource before the config is used
        runBlocking {
            // runBlocking holds the constructing thread until the defaults task finishes, so
            // values read right after construction fall back to the bundled defaults.
            firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()
        }
    }

    override fun activateAndFetch() {
        scope.launch {
            // Values fetched earlier are activated first; the new fetch is then only stored until
            // a later activate call.
            activate()
            fetch()
        }
    }

    /**
     * Unlike activate, this uses a cancellable continuation, so withTimeout in fetchAndActivate
     * can cancel the wait.
     */
    override suspend fun fetch(): Boolean = suspendCancellableCoroutine { continuation ->
        firebaseConfig.fetch()
            .addOnSuccessListener {
                // The prefs reload runs in its own coroutine, so the fetch result does not wait
                // for it.
                scope.launch { rcSettings.loadPrefs() }
                continuation.resume(true)
            }
            .addOnFailureListener(FetchFailureListener(continuation))
    }

    override suspend fun fetchAndActivate(hasTimeout: Boolean) {
        // Long.MAX_VALUE effectively disables the timeout
        withTimeout(if (hasTimeout) 3000L else Long.MAX_VALUE) { fetch() }
        activate()
    }

    override suspend fun activate(): Boolean = suspendCoroutine { continuation ->
        firebaseConfig.activate()
            .addOnSuccessListener { continuation.resume(true) }
            .addOnFailureListener(ActivationFailureListener(continuation))
    }

    override suspend fun initRemoteConfig() {
        setConfigSettings()
        // Only the first emission of prefsFlow is read; when it is false, no fetch or activation
        // happens.
        if (rcSettings.prefsFlow().first()) {
            try {
                fetchAndActivate(true)
            } catch (_: Exception) {
                timber.log.Timber.tag("AppConfigTag")
                timber.log.Timber.i("App update RC fetch timed out")
            }
        }
    }

    /**
     * The continuation resumes on task completion, whether the task succeeded or failed, so a
     * failed settings update does not block initRemoteConfig.
     */
    private suspend fun setConfigSettings() = suspendCoroutine<Unit> { continuation ->
        val settingsBuilder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder()
        // Six hours is 21600 seconds between allowed fetches.
        settingsBuilder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6L))
        settingsBuilder.setFetchTimeoutInSeconds(3L)
        val settings = settingsBuilder.build()

        firebaseConfig.setConfigSettingsAsync(settings)
            .addOnCompleteListener(ResumeOnCompleteListener(continuation))
            .addOnSuccessListener { }
            .addOnFailureListener(ConfigSetFailureListener)
    }
}
