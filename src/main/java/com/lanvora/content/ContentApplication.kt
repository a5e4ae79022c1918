/*
 * Serves as the Hilt-injected application object that starts app-wide services once per process
 * and supplies WorkManager's configuration. onCreate first fills any still-uninitialized injected
 * fields from the ScreenDependencies entry point. It then registers activity tracking and crash
 * logging, reschedules background work, and initializes consent before ads and measurement.
 * Session upkeep is handed to a process lifecycle observer. Suspending work such as the remote
 * config fetch, the first-launch record and user property tracking is launched on the injected
 * coroutineScopeIo, so it runs alongside the remaining synchronous setup rather than before it.
 */
package com.lanvora.content

import app.callback.SuspendAction
import ad.components.AdInitializerDependencies
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import app.remoteconfig.ConfigFetcher
import privacy.ConsentManager
import app.runtime.Toggle
import app.runtime.WorkerDependencies
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import app.di2.ScreenDependencies
import app.di2.SettingsProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging2.CrashlyticsTree
import app.notifications.push.FirebaseTokenDependencies
import omsdk.OmSdk
import app.datastore.AppPreferences
import receivers.ScreenActionReceiverRegister
import startup.DailyWorkerFactory
import content.api.ContentSource
import timber.log.Timber
import app.logging.RibbonInitializer
import analytics3.FirebaseUserPropertiesTracker
import app.misc.placeholder.ActivityTracker
import app.device.AppSession
import app.domain.session.SessionCleaner
import app.init.Initializer

@Suppress("Unused")
@HiltAndroidApp(Application::class)
class ContentApplication : Hilt_ContentApplication(), Configuration.Provider {

    @Inject
    lateinit var workersUtil: WorkerDependencies

    @Inject
    lateinit var appInfoUtil: AppSession

    @Inject
    lateinit var appAdInitializer: AdInitializerDependencies

    @Inject
    lateinit var crashlyticsTree: CrashlyticsTree

    @Inject
    lateinit var firebaseMessagingInitializer: FirebaseTokenDependencies

    @Inject
    lateinit var cmp: ConsentManager

    @Inject
    lateinit var subscriptionManager: AppPreferences

    @Inject
    lateinit var configProvider: SuspendAction

    @Inject
    lateinit var analyticsHelper: Toggle

    @Inject
    lateinit var coroutineScopeIo: CoroutineScope

    @Inject
    lateinit var notificationProvider: FirebaseUserPropertiesTracker

    @Inject
    lateinit var inAppSurvey: ContentSource

    @Inject
    lateinit var featureFlags: ConfigFetcher

    @Inject
    lateinit var belsarioWrapper: Initializer

    @Inject
    lateinit var activityTracker: ActivityTracker

    @Inject
    lateinit var screenActionReceiverRegister: ScreenActionReceiverRegister

    @Inject
    lateinit var lanvoraToolbarInitializer: RibbonInitializer

    @Inject
    lateinit var sessionCleaner: SessionCleaner

    /**
     * Builds a new Configuration on each read: workers come from DailyWorkerFactory, the default
     * process is the package name, and the minimum log level is read through the SettingsProvider
     * entry point rather than from an injected field.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val myConfig = Configuration.Builder()
            myConfig.setWorkerFactory(DailyWorkerFactory())
            myConfig.setDefaultProcessName(packageName)
            myConfig.setMinimumLoggingLevel(EntryPoints.get(this, SettingsProvider::class.java).settings.loggingLevel())
            return myConfig.build()
        }

    override fun onCreate() {
        super.onCreate()

        // Fallback for dependencies that were not injected yet
        val dependencies = EntryPointAccessors.fromApplication(this, ScreenDependencies::class.java)
        // Each check uses Kotlin's isInitialized on the lateinit field, so a value already set by
        // injection is kept and only a missing one is taken from the entry point; reading an unset
        // lateinit field later would throw.
        if (!::screenActionReceiverRegister.isInitialized) {
            screenActionReceiverRegister = dependencies.screenActionReceiverRegister()
        }
        if (!::workersUtil.isInitialized) {
            workersUtil = dependencies.workersUtil()
        }
        if (!::lanvoraToolbarInitializer.isInitialized) {
            lanvoraToolbarInitializer = dependencies.toolbarInitializer()
        }

        // Registering here, before any activity is created, lets the tracker receive callbacks for
        // the first activity.
        registerActivityLifecycleCallbacks(activityTracker)
        Timber.plant(crashlyticsTree)

        coroutineScopeIo.launch {
            featureFlags.fetch()
        }
        coroutineScopeIo.launch {
            // The first launch is recorded only when the flag still reads as a first launch, so
            // later launches leave the stored value as it is.
            if (subscriptionManager.isFirstAppLaunch()) {
                subscriptionManager.recordFirstAppLaunch()
            }
        }
        with(workersUtil) {
            // Kill old schedule
            workMaintainer.cancel()
            // Cancelling by this unique name stops any work queued under it, so it no longer runs
            // alongside the schedules enqueued below.
            workScheduler.workManager.cancelUniqueWork("briefings_content_refresh_scheduler")
            // Schedule new one
            workMaintainer.schedule()
            periodicEventsRecoveryScheduler.scheduleWork()
            workEnqueuer.schedule(workScheduler)
            dailyWorkerScheduler.onAttach(workScheduler)
        }
        with(cmp) {
            // The user id from the string resource is set before initialize, and consent is
            // initialized before the ad SDK and Open Measurement below.
            setUserId(getString(R.string.userId))
            initialize()
        }
        appAdInitializer.initialize()
        val versionName = appInfoUtil.versionName
        // Open Measurement receives the app's version name from AppSession as its partner version.
        OmSdk.initOpenMeasurementSdk(context = applicationContext, partnerVersion = versionName)
        with(firebaseMessagingInitializer) {
            retrieveToken()
        }
        lanvoraToolbarInitializer.initialize()
        screenActionReceiverRegister.register()
        coroutineScopeIo.launch {
            notificationProvider.trackUserProperties()
        }
        inAppSurvey.initialize(getString(R.string.app_content_name), getString(R.string.survey_id), this)
        belsarioWrapper.init()
        // The app comes to the foreground with its first started activity (onAppToForeground) and leaves it 700 ms
        // after its last one stops, when it records the last-active time that the next foreground's expiry reads.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each time the process comes to the foreground, a session cleanup is launched on the
            // IO scope, and this callback does not wait for it to finish.
            override fun onStart(owner: LifecycleOwner) {
                coroutineScopeIo.launch { sessionCleaner.runCleanup() }
            }

            // The history is trimmed against System.currentTimeMillis(), the wall-clock epoch time
            // in milliseconds when the process leaves the foreground.
            override fun onStop(owner: LifecycleOwner) {
                coroutineScopeIo.launch { sessionCleaner.userSessionRepository.trimHistory(System.currentTimeMillis()) }
            }
        })
    }
}
