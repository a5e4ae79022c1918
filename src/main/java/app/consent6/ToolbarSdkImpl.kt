/*
 * Sets up a toolbar library and serves its public calls for consent, visibility, logging and
 * user-data deletion. initialize2 must run first: it builds the dependency graph once from
 * ToolbarAppComponent, fills the lateinit fields and then sets the initialized flag. Every other
 * method checks either that flag or whether logger is assigned, and only logs a warning when the
 * check fails. After the graph exists, each initialize2 call in the main process resets stored
 * credentials if they differ from fixed values and forces preference values. Visibility changes
 * run asynchronously on the IO dispatcher.
 */
package app.consent6

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.UserManager
import android.util.Log
import app.analytics12.StringListener
import consent.ConsentState
import consent.AuthSession as ConsentType
import app.consent4.ConsentInfoFactory
import app.context.EventLogger
import app.device2.SessionHandle
import app.di3.NetworkModule
import app.di3.SslModule
import app.result2.StackTraceTrimmer
import app.entity.Section
import base.TracerHolder
import app.init.InitializationCallback
import app.inject.dispatch.DispatchingInjector
import app.injection.ToolbarAppComponent
import app.logging.ErrorLogFunction
import app.auth.NetworkCallAuthenticator
import auth.JwtUtil
import app.zalmebex.ZalmeBexRepository
import app.zalmebex.ZalmeBexUpdateRepository
import app.consent4.JsonUtils
import app.state.PlayerState
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheNewsConfigurationDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.StateHolder
import app.cache.converter.DatabaseHolder as TabsConfigurationDataSource
import app.theme4.NotificationWorkScheduler
import app.theme4.UserDataDeleter as DeleteUserDataFactory
import app.theme4.ToolbarComponents
import app.theme4.ProcessNameProvider
import app.time.TimeDateUtils
import app.toolbar.ToolbarFetcher
import app.toolbar.visibility.VisibilityDependencies
import app.toolbar.visibility.VisibilitySwitch
import app.toolbar.visibility.setVisibleAsync
import app.toolbar3.ToolbarAuthenticatedRequester
import app.toolbar3.ToolbarStatusRequester
import app.userdata.UserDataDeleter
import bridge.WebBridge
import app.work.schedule.ConstraintsFactory
import app.work.schedule.WorkScheduler
import com.google.android.gms.common.util.ProcessUtils
import com.google.gson.Gson
import com.lanvora.toolbar.sdk.features.settings.workers.SyncSettingsWorker
import interactor.provider.TabSyncWorkCanceller
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ClientModule
import network.ToolbarModule
import news.NewsSyncPolicyImpl
import toolbar.di.DatabaseModule

class ToolbarSdkImpl : ConsentController {

    /**
     * Set in initialize2 once the dependency graph has been built, so it is built a single time even
     * if initialize2 is called repeatedly.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * These lateinit fields are assigned only inside initialize2; reading one earlier throws
     * UninitializedPropertyAccessException, which is why the public methods check first.
     */
    lateinit var initializer: VisibilityDependencies
    lateinit var toolbarSwitch: VisibilitySwitch
    lateinit var logger: EventLogger
    lateinit var consentStore: WebBridge
    lateinit var deleteUserDataFactory: DeleteUserDataFactory
    lateinit var consentDataSource: StringListener
    lateinit var context: Context
    lateinit var configurationWorkersUtil: NotificationWorkScheduler
    lateinit var cacheSessionDataSource: CacheSessionDataSource

    lateinit var dispatchingActivityInjector: DispatchingInjector<Any>

    private lateinit var userDataStore: SessionHandle
    private lateinit var consentInfoFactory: ConsentInfoFactory

    /**
     * Despite its name, returns whatever deleteUserData returns once initialized, and false
     * without deleting anything before that.
     */
    override suspend fun loadConfig(): Boolean {
        return if (initialized.get()) {
            deleteUserDataFactory.deleteUserData()
        } else {
            Log.w("LanvoraToolbar", "Cannot Delete User Data before 'initialize()'")
            false
        }
    }

    /**
     * Writes the consent type name, the Gson JSON of consentInfo and an empty auth_token through
     * three separate asynchronous apply calls, then enqueues a one-time settings sync.
     */
    override fun setCallback(consentInfo: ConsentState.CCPAConsent) {
        if (initialized.get()) {
            cacheSessionDataSource.preferences.edit().putString("apps_consent_type", ConsentType.CCPA.name).apply()
            val consentJson = Gson().toJson(consentInfo)
            cacheSessionDataSource.preferences.edit().putString("apps_consent", consentJson).apply()
            cacheSessionDataSource.preferences.edit().putString("auth_token", "").apply()
            SyncSettingsWorker.SyncScheduler.enqueue(configurationWorkersUtil.oneTimeWorkerScheduler)
        } else {
            Log.w("LanvoraToolbar", "Cannot set User Data Consent before 'initialize()'")
        }
    }

    /**
     * Gated on logger being assigned rather than on the initialized flag.
     */
    override fun setListener(callback: ErrorLogFunction) {
        if (::logger.isInitialized) {
            logger.logEvent(callback)
        } else {
            Log.w("LanvoraToolbar", "Cannot set error callback  before 'initialize()'")
        }
    }

    /**
     * The callback parameter is not called anywhere in this method, on any path.
     */
    override fun initialize2(context: Context, publisherKeyValue: String, callback: InitializationCallback) {
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val isUserUnlocked = userManager.isUserUnlocked
        // Returns before touching anything while the user is locked, so no field is assigned and
        // later calls keep warning.
        if (!isUserUnlocked) {
            Log.d("DeviceUnlockState", "Device does not unlock")
            return
        } else {
            Log.d("DeviceUnlockState", "Device has unlocked")
        }
        this.context = context
        // Set on every call that passes the unlock check, even when the graph already exists.
        StackTraceTrimmer.tag = publisherKeyValue
        // Locking on the flag makes two concurrent first calls build the graph only once; the
        // second thread sees true after the first finishes.
        synchronized(initialized) {
        if (!initialized.get()) {
            TracerHolder.tracer = PlayerState(this)

            val appComponent = ToolbarAppComponent(
                ToolbarModule(),
                DatabaseModule(),
                NetworkModule(),
                ClientModule(),
                SslModule()
            )

            // logger is the first field assigned, so methods that check it can pass while the rest
            // of this block is still running.
            logger = appComponent.clientProvider.get()

            initializer = VisibilityDependencies(
                appComponent.clientProvider.get(), appComponent.createSessionStore(),
                ToolbarComponents(appComponent.contextProvider.get(), appComponent.clientProvider.get(), ProcessNameProvider()),
                appComponent.createUserPreferencesStore()
            )
            toolbarSwitch = VisibilitySwitch(
                StateHolder(appComponent.createSessionStore()),
                appComponent.createUserPreferencesStore(),
                appComponent.syncProvider.get(),
                NotificationWorkScheduler(
                    appComponent.feedProvider.get(),
                    WorkScheduler(appComponent.feedProvider.get()),
                    ConstraintsFactory(appComponent.feedProvider.get()),
                    TabSyncWorkCanceller(appComponent.feedProvider.get())
                )
            )
            consentStore = appComponent.notificationProvider.get()
            dispatchingActivityInjector = appComponent.createInjectorFactory()
            userDataStore = appComponent.syncProvider.get()
            consentDataSource = appComponent.configProvider.get()
            cacheSessionDataSource = appComponent.createSessionStore()
            appComponent.createUserPreferencesStore()
            consentInfoFactory = ConsentInfoFactory(JsonUtils())
            deleteUserDataFactory = DeleteUserDataFactory(
                UserDataDeleter(
                    ToolbarFetcher(
                        appComponent.apiProvider.get(),
                        NetworkCallAuthenticator(
                            appComponent.apiProvider.get(), appComponent.createConnectivityChecker(),
                            appComponent.clientProvider.get(), JwtUtil()
                        )
                    ),
                    appComponent.clientProvider.get(),
                    appComponent.createSessionStore()
                ),
                appComponent.createUserDataRepository(),
                CacheAppsConfigurationDataSource(appComponent.createConfigurationDatabase()),
                ZalmeBexRepository(
                    ToolbarStatusRequester(
                        appComponent.apiProvider.get(),
                        NetworkCallAuthenticator(
                            appComponent.apiProvider.get(), appComponent.createConnectivityChecker(),
                            appComponent.clientProvider.get(), JwtUtil()
                        )
                    ),
                    TabsConfigurationDataSource(appComponent.createConfigurationDatabase()),
                    ZalmeBexUpdateRepository(
                        ToolbarAuthenticatedRequester(
                            appComponent.apiProvider.get(),
                            NetworkCallAuthenticator(
                                appComponent.apiProvider.get(), appComponent.createConnectivityChecker(),
                                appComponent.clientProvider.get(), JwtUtil()
                            )
                        ),
                        appComponent.clientProvider.get(),
                        appComponent.createSessionStore()
                    ),
                    NewsSyncPolicyImpl(
                        CacheNewsConfigurationDataSource(appComponent.createConfigurationDatabase()),
                        appComponent.createSyncSettingsStore()
                    ),
                    TimeDateUtils(),
                    appComponent.createSessionStore()
                ),
                appComponent.createConfigurationDatabase(),
                appComponent.syncProvider.get(),
                appComponent.createSessionStore(),
                appComponent.clientProvider.get()
            )
            // A separate scheduler from the one built inside toolbarSwitch; setCallback uses this
            // one.
            configurationWorkersUtil = NotificationWorkScheduler(
                appComponent.feedProvider.get(), WorkScheduler(appComponent.feedProvider.get()),
                ConstraintsFactory(appComponent.feedProvider.get()), TabSyncWorkCanceller(appComponent.feedProvider.get())
            )
            // Set only after every field above has been assigned, so methods checking this flag
            // see a complete graph.
            initialized.set(true)
        }
        }
        // Runs on every successful call, whether or not the graph was built just now.
        val toolbarInitializer = initializer
        val processChecker = toolbarInitializer.repository
        // Application.getProcessName exists only from API 28, so older devices use the Play
        // Services helper.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else ProcessUtils.getMyProcessName()
        // Only the application's main process runs the initialisation
        val isMainProcess = if (processName != null) {
            // The main process runs under the package name by default, so any other name marks a
            // secondary process.
            processName == processChecker.context.packageName
        } else {
            processChecker.toolbarLogger.logErrorWithCause("Unable to determine process name. Initialisation will be skipped", null)
            false
        }
        val initLogger = toolbarInitializer.logger
        if (isMainProcess) {
            val sessionPreferences = toolbarInitializer.preferences.preferences
            // A missing value becomes "", which differs from the fixed values; for example a first
            // run with no stored publisher_key clears auth_token and writes both keys, and the
            // next run matches and keeps the token.
            val publisherKey = sessionPreferences.getString("publisher_key", null) ?: ""
            val appId = sessionPreferences.getString("app_id_key", null) ?: ""
            // Stored credentials for other keys are dropped together with the auth token
            if (publisherKey != "YOUR_PUBLISHER_KEY" || appId != "YOUR_APP_ID") {
                sessionPreferences.edit().putString("auth_token", "").apply()
                sessionPreferences.edit().putString("publisher_key", "YOUR_PUBLISHER_KEY").apply()
                sessionPreferences.edit().putString("app_id_key", "YOUR_APP_ID").apply()
            }
            val userPreferences = toolbarInitializer.toolbarPreferences.preferences
            // These two preferences are overwritten on every main-process initialisation,
            // replacing any value set in between.
            userPreferences.edit().putBoolean("onboarding_disabled", true).apply()
            userPreferences.edit().putString("tab_content_type", Section.APPS.name).apply()
            initLogger.flush()
            initLogger.logInfo("Library has been initialized")
            return
        }
        // When processName was null this logs the text "null" after the error already logged
        // above.
        initLogger.logWarning("Skipping initialisation for subprocess, " + processName)
    }

    /**
     * Updates visibility of UI Toolbar
     */
    override fun updateConsent(visible: Boolean, animate: Boolean) {
        // Checks logger, not the initialized flag.
        if (::logger.isInitialized) {
            val switch = toolbarSwitch
            // No work is launched when the state already matches; a repeated request to show still
            // releases notificationUtil.
            if (switch.state.isVisible == visible) {
                Log.d("LanvoraToolbar", "Toolbar already set as: $visible. Skipping reset.")
                if (visible) {
                    switch.notificationUtil.release()
                }
                return
            }
            // A new scope per call means the method returns before visibility changes, and
            // overlapping calls may run concurrently.
            CoroutineScope(Dispatchers.IO).launch {
                setVisibleAsync(switch, visible, animate)
            }
        } else {
            Log.w("LanvoraToolbar", "Cannot call setVisible before 'initialize()'")
        }
    }

    /**
     * Only flushes the logger; nothing is hidden or torn down here.
     */
    override fun dismiss() {
        if (::logger.isInitialized) {
            logger.flush()
        } else {
            Log.w("LanvoraToolbar", "Cannot set debug mode before 'initialize()'")
        }
    }

}
