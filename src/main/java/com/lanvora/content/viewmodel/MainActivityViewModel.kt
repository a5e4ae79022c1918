/*
 * Screen-level ViewModel that hosts an Orbit container for the main activity state and uses it to
 * sync remote config once. The container's creation lambda checks an atomic flag, so the sync runs
 * at most once per ViewModel even if the lambda runs again. The sync fetches only under a
 * condition on the repository's fetch request, then activates, refreshes and reports inside one
 * trace. When the ViewModel is cleared, it resets the in-memory ad session values and unregisters
 * any in-app update install listener.
 */
package com.lanvora.content.viewmodel

import androidx.appcompat.widget.n_2
import androidx.lifecycle.ViewModel
import app.config.state.ConfigState as VeAdSessionMemoryDataSource
import cx.Navigator
import app.content.mainactivity.AnalyticsTracker as AnalyticsTrackerImpl
import app.ui.launch.ActivityLauncher
import app.ads.init2.Initializable as TaboolaSdkInitializer
import gx.CoroutineScopeProvider
import hs.AppConfigImpl
import mr.PushNotificationManager
import app.ixrelix.InAppUpdater
import rp.AppDataStore
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.content.mainactivity.AnalyticsTracker
import java.util.concurrent.atomic.AtomicBoolean
import app.content.mainactivity.MainActivityViewState as MainState
import app.content.mainactivity.MainActivityTraces as RemoteConfigSync
import app.content.mainactivity.RegularTrace as RemoteConfigTrace
import data.remote.SyncRepository
import app.device.AppConfig
import app.content.mainactivity.RemoteConfigRepository
import app.device.StringResolver
import app.session2.SessionManager
import timber.log.Timber

class MainActivityViewModel(
    private val navigator: Navigator,
    private val coroutineScope: CoroutineScopeProvider,
    private val activityLauncher: ActivityLauncher,
    analyticsTracker: AnalyticsTrackerImpl,
    private val syncRepository: SyncRepository,
    private val inAppUpdater: InAppUpdater,
    private val remoteConfigSync: RemoteConfigSync,
    private val sessionManager: SessionManager,
    private val pushNotificationManager: PushNotificationManager,
    private val stringResolver: StringResolver,
    private val remoteConfigRepository: RemoteConfigRepository,
    appConfig: AppConfigImpl,
    private val taboolaSdkInitializer: TaboolaSdkInitializer,
    private val dataStore: AppDataStore,
    private val veAdSessionMemoryDataSource: VeAdSessionMemoryDataSource,
) : ViewModel(),
    ContainerHost<MainState, Any> {
    /**
     * The constructor arguments are kept here under the AnalyticsTracker and AppConfig types, so
     * the rest of the class sees only those types.
     */
    private val analyticsTracker: AnalyticsTracker = analyticsTracker
    private val appConfig: AppConfig = appConfig
    /**
     * compareAndSet(false, true) succeeds only for the first caller, which is what limits the sync
     * to a single run.
     */
    private val initialized = AtomicBoolean(false)

    override val container: Container<MainState, Any> =
        container(MainState.INITIAL) {
            if (initialized.compareAndSet(false, true)) {
                syncRemoteConfigOnForeground()
            }
        }

    /**
     * Does nothing unless the check on the repository's fetch request passes, so no trace is
     * created and no activation happens in that case.
     */
    private suspend fun syncRemoteConfigOnForeground() {
        val tag = "AppConfigTag"
        // Timber.tag sets the tag only for the next log call, which is why it is set again before
        // the second message.
        Timber.tag(tag)
        Timber.d("appForeground: trying to sync RC")

        if (n_2.q(remoteConfigRepository.fetchRequest())) {
            Timber.tag(tag)
            Timber.d("appForeground: RC was fetched before, we can activate & fetch again")
            a0.q.f()
            // The same trace object goes to activate and complete, so both ends of the sync are
            // recorded on one trace.
            RemoteConfigTrace(qi.d_2.a("remote_config_sync")).apply {
                remoteConfigSync.activate(this)
                appConfig.refresh()
                // isActivated() is read after refresh(), so complete receives the state as it
                // stands after the refresh.
                remoteConfigSync.complete(this, appConfig.isActivated())
            }
        }
    }

    override fun onCleared() {
        // Remove the session data.
        veAdSessionMemoryDataSource.sessionId = ""
        veAdSessionMemoryDataSource.sessionTimestamp = 0L
        // Clearing the shown-ads collection means this memory source no longer lists ads recorded
        // during this ViewModel's life.
        veAdSessionMemoryDataSource.shownAds.clear()

        // Stop listening for in-app update state changes
        inAppUpdater.installStateListener?.let {
            inAppUpdater.appUpdateManager.get().unregisterListener(it)
        }
        // The field is nulled even when no listener was registered, so a later unregister or
        // registration never reuses a stale listener.
        inAppUpdater.installStateListener = null
    }
}
