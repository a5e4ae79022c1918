/*
 * Sets up a player SDK and then starts or restarts it through one shared manager. `initialize`
 * stores the application, adapter and options, and turns on verbose logging when debug mode is
 * set. It then initializes the SDK context, registers an ad plugin and configures layout rules
 * that swap the ad view and the core player between full, full-minus-mini and mini sizes.
 * `handleSDKStart` returns at once when the same appId has already started. Otherwise `startSdk`
 * stops the SDK on the IO dispatcher and starts it again within a 5 second timeout, updating
 * `currentAppId` and `isBelsarioSDKStarted`, which `callOnFailure` clears. `initialize` must run
 * before any start, because starting reads the `lateinit` adapter.
 */
package tv.belsario.tplay

import android.app.Application
import android.content.Context
import android.os.Handler
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tv.belsario.api.ISDKStartCallback
import tv.belsario.api.ISmartPlayAdapter
import tv.belsario.api.BelsarioContext
import tv.belsario.api.BelsarioOptions
import tv.belsario.api.plugin.player.LayoutAction
import tv.belsario.api.plugin.player.LayoutRule
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.tplay.adPlugin.AdPlugin
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

class BelsarioSdkManager
/**
 * The private constructor leaves `getInstance` as the only way to get a manager.
 */
private constructor() {

    // This prefix goes on every log line this class writes.
    private val TAG = "VZBTPLAY::BelsarioSdkManager"

    // ============================================================================
    // Singleton Implementation
    // ============================================================================

    companion object {

        @Volatile private var instance: BelsarioSdkManager? = null

        /**
         * Get the singleton instance of BelsarioSdkManager
         */
        fun getInstance(): BelsarioSdkManager {
            // This is double-checked locking: the fast path reads without a lock, and the re-check
            // inside `synchronized` stops two threads that both saw null from creating two
            // managers.
            return instance
                    ?: synchronized(this) { instance ?: BelsarioSdkManager().also { instance = it } }
        }
    }

    // ============================================================================
    // Private Properties
    // ============================================================================

    private lateinit var application: Application
    // This is read inside `startSdk`'s try block, so using it before `initialize` throws there and
    // reaches the caller as a start failure.
    private lateinit var smartPlayAdapter: ISmartPlayAdapter
    // When this is null or debug mode is off, verbose logging is not enabled.
    private var belsarioTPlayOptions: BelsarioTPlayOptions? = null

    // SDK Lifecycle tracking
    private var isBelsarioSDKStarted: Boolean = false
    // This is set, together with `isBelsarioSDKStarted`, only in the start success callback, and
    // both are cleared only in `callOnFailure`. A plain stop leaves them unchanged.
    private var currentAppId: String? = null

    // ============================================================================
    // Initialization
    // ============================================================================

    /**
     * Initialize the Belsario SDK
     */
    fun initialize(
            application: Application,
            smartPlayAdapter: ISmartPlayAdapter,
            belsarioTPlayOptions: BelsarioTPlayOptions?
    ) {
        // A second call to `initialize` overwrites these fields, and it also registers another
        // `AdPlugin` and configures the rules again.
        this.application = application
        this.smartPlayAdapter = smartPlayAdapter
        this.belsarioTPlayOptions = belsarioTPlayOptions

        if (belsarioTPlayOptions?.debugMode == true) {
            Logger.d(TAG, "Enabling verbose logging")
            // Verbose logging is switched on before `init(application)` runs.
            BelsarioContext.getInstance().enableVerboseLogging()
        }
        Logger.d(TAG, "Initializing Belsario SDK")
        BelsarioContext.getInstance().init(application)

        // Register plugins for Ad first
        val pluginManager = BelsarioContext.getInstance().getPlayerCardPluginManager()
        val adPlugin = AdPlugin()
        pluginManager.register(adPlugin)

        val rules = createRules()
        // The rules are configured only after the ad plugin has been registered with the same
        // manager.
        pluginManager.configure(rules)

    }

    /**
     * Create Rules for Plugins
     */
    private fun createRules(): List<LayoutRule> {
        // The view ids `com.belsario.demo.ad` and `core_player` appear in triggers, actions and
        // layout lookups alike, so renaming a view means changing every copy.
        val adShowEvent = PlayerCardPluginEvent.OnReadyToShow("com.belsario.demo.ad")
        val adDismissEvent = PlayerCardPluginEvent.OnNotReadyToShow("com.belsario.demo.ad")
        val coreTapped = PlayerCardPluginEvent.OnViewTapped("core_player")
        val adTapped = PlayerCardPluginEvent.OnViewTapped("com.belsario.demo.ad")

        // This rule has no condition. Whenever the ad becomes ready, the ad takes
        // `FULL_MINUS_MINI` and the core player shrinks to `MINI`.
        val adShowRule =
                LayoutRule(
                        name = "Ad Show",
                        trigger = adShowEvent,
                        condition = { _, _ -> true },
                        actions =
                                listOf(
                                        LayoutAction(
                                                "com.belsario.demo.ad",
                                                PlayerCardPluginViewType.FULL_MINUS_MINI
                                        ),
                                        LayoutAction("core_player", PlayerCardPluginViewType.MINI)
                                )
                )

        // This rule restores only the core player to `FULL`, and it sets no size for the ad view.
        val adHideRule =
                LayoutRule(
                        name = "Ad Hide",
                        trigger = adDismissEvent,
                        condition = { _, _ -> true },
                        actions =
                                listOf(LayoutAction("core_player", PlayerCardPluginViewType.FULL))
                )

        // The condition's second argument maps view ids to their current view type. A tap on the
        // core player while it is `MINI` swaps the two views, and a tap while it is `FULL` does
        // nothing because the condition is false.
        val coreExpandRule =
                LayoutRule(
                        name = "Core Player Expand",
                        trigger = coreTapped,
                        condition = { _, layout ->
                            layout["core_player"] == PlayerCardPluginViewType.MINI
                        },
                        actions =
                                listOf(
                                        LayoutAction(
                                                "core_player",
                                                PlayerCardPluginViewType.FULL_MINUS_MINI
                                        ),
                                        LayoutAction(
                                                "com.belsario.demo.ad",
                                                PlayerCardPluginViewType.MINI
                                        )
                                )
                )

        // This mirrors the core expand rule, so tapping whichever view is `MINI` brings it back to
        // the large slot.
        val adExpandRule =
                LayoutRule(
                        name = "Ad Expand",
                        trigger = adTapped,
                        condition = { _, layout ->
                            layout["com.belsario.demo.ad"] == PlayerCardPluginViewType.MINI
                        },
                        actions =
                                listOf(
                                        LayoutAction(
                                                "com.belsario.demo.ad",
                                                PlayerCardPluginViewType.FULL_MINUS_MINI
                                        ),
                                        LayoutAction("core_player", PlayerCardPluginViewType.MINI)
                                )
                )

        // All four rules are returned together, and the two tap rules let the user toggle which
        // view is mini.
        return listOf(adShowRule, adHideRule, coreExpandRule, adExpandRule)
    }

    // ============================================================================
    // SDK Start Management
    // ============================================================================

    /**
     * Handle SDK start logic based on current state
     */
    fun handleSDKStart(
            context: Context,
            appId: String,
            belsarioOptions: BelsarioOptions = BelsarioOptions.Builder().build(),
            showLoading: Boolean = true,
            callback: ISDKStartCallback<Unit>
    ) {

        // If already started with same appId, return success immediately
        if (appId == currentAppId && isBelsarioSDKStarted) {
            // Both checks must pass. For example, after a successful start with "A", calling again
            // with "A" reports success without a dialog or restart, while calling with "B" goes
            // through a full stop and start.
            Logger.d(TAG, "Belsario SDK already started with appId: $appId")
            callback.onSuccess()
            return
        }

        // The options passed here are ignored by the early return above, so the same appId with
        // different options does not restart.
        Logger.d(TAG, "Starting Belsario SDK with appId: $appId")
        startSdk(
                context = context,
                appId = appId,
                options = belsarioOptions,
                showLoading = showLoading,
                callback = callback
        )
    }

    /** Start Belsario SDK with specified app ID */
    private fun startSdk(
            context: Context,
            appId: String,
            options: BelsarioOptions = BelsarioOptions.Builder().build(),
            showLoading: Boolean,
            callback: ISDKStartCallback<Unit>
    ) {
        // Start loading indicator if required
        var loadingDialog: LoadingDialog? = null
        // The dialog is created before the coroutine so it shows during the whole stop-and-start,
        // and both the success and failure paths dismiss it.
        if (showLoading) {
            loadingDialog = LoadingDialog(context)
            loadingDialog.show()
        }

        // Each call creates its own scope on the main dispatcher, and the only cancellation in
        // this code comes from the timeout.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The 5000 ms limit covers the stop, the start and the 500 ms success delay. If
                // start succeeds at 4.7 s, the delayed resume would come at 5.2 s, so the timeout
                // fires first and the failure path runs.
                withTimeout(5000) {
                    // Step 1: Stop current SDK if running
                    stopBelsarioSDKSynchronously()
                    // Step 2: Start SDK with new appId
                    suspendCancellableCoroutine<Unit> { continuation ->
                        // Use suspendCancellableCoroutine for synchronous execution
                        try {
                            // If `start` throws synchronously, the exception is routed into the
                            // same continuation as an asynchronous failure.
                            BelsarioContext.getInstance()
                                    .start(
                                            appId,
                                            smartPlayAdapter,
                                            options,
                                            object : ISDKStartCallback<Unit> {
                                                override fun onSuccess() {
                                                    Logger.d(
                                                            TAG,
                                                            "Belsario SDK started successfully with appId: $appId"
                                                    )
                                                    // Update state
                                                    currentAppId = appId
                                                    // The state is set before the delayed success.
                                                    // During that 500 ms, a repeat call with the same
                                                    // appId already returns success at once.
                                                    isBelsarioSDKStarted = true

                                                    // If the timeout has already cancelled the
                                                    // continuation, nothing is posted.
                                                    if (!continuation.isCompleted) {

                                                        // A `Handler` built with no arguments binds to the
                                                        // looper of the thread that calls `onSuccess`. The
                                                        // 500 ms delay keeps the dialog up and holds back
                                                        // the caller's success.
                                                        Handler().postDelayed(
                                                                {
                                                                    // Skip if the timeout has already
                                                                    // reported failure in the meantime.
                                                                    if (continuation.isCompleted) return@postDelayed
                                                                    // The caller hears of success before the coroutine
                                                                    // resumes, while the coroutine is still inside
                                                                    // `withTimeout`.
                                                                    callback.onSuccess()
                                                                    if (loadingDialog != null) {
                                                                        loadingDialog.dismiss()
                                                                    }
                                                                    // Resuming ends the suspension, so `withTimeout`
                                                                    // returns and the coroutine finishes with no
                                                                    // failure.
                                                                    continuation.resume(Unit)
                                                                },
                                                                500
                                                        )
                                                    }
                                                }

                                                override fun onFailure(error: BelsarioError) {
                                                    if (!continuation.isCompleted) {
                                                        // Only the error's message is kept. The outer catch
                                                        // passes it to `callOnFailure`, which uses "Failed
                                                        // to start" when it is null.
                                                        continuation.resumeWithException(
                                                                Exception(error.message)
                                                        )
                                                    }
                                                }
                                            }
                                    )
                        } catch (e: Exception) {
                            // The guard prevents a second resume if a callback has already
                            // completed the continuation.
                            if (!continuation.isCompleted) {
                                continuation.resumeWithException(e)
                            }
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // This catch must stay ahead of the generic one. `TimeoutCancellationException` is
                // itself an `Exception`, so the generic branch would otherwise take it.
                Logger.e(TAG, "SDK start timed out for app ID: $appId")
                // Every timeout reports this same fixed message, whatever the cause was.
                callOnFailure("Please check your WiFi connection.", loadingDialog, callback)
            } catch (e: Exception) {
                Logger.e(TAG, "Failed to start sdk for app ID: $appId" + ": " + e.message)
                callOnFailure(e.message ?: "Failed to start", loadingDialog, callback)
            }
        }
    }

    /** Call on failure callback to initiate sdk */
    private fun callOnFailure(
            message: String,
            loadingDialog: LoadingDialog?,
            callback: ISDKStartCallback<Unit>
    ) {
        // Clearing the state ensures the next `handleSDKStart` restarts instead of
        // short-circuiting, even if `onSuccess` had already set these fields before the timeout.
        currentAppId = null
        isBelsarioSDKStarted = false
        if (loadingDialog != null) {
            loadingDialog.dismiss()
        }
        // The error carries a fixed title plus the specific message.
        callback.onFailure(BelsarioError("Failed to start Belsario SDK:", message))
    }

    /** Stop current Belsario SDK synchronously using coroutines */
    private suspend fun stopBelsarioSDKSynchronously() {
        // Run the shutdown on the IO dispatcher
        withContext(Dispatchers.IO) {
            // This suspends the main-dispatcher coroutine until `stop()` returns on an IO thread.
            // The stop also runs on the first start and counts against the 5 second timeout.
            val belsarioContext = BelsarioContext.getInstance()

            // Clean up session manager
            belsarioContext.getSessionManager()?.removeSessionStateListener { }
            // If there is no session manager, the session steps are skipped and `stop()` still
            // runs.
            belsarioContext.getSessionManager()?.disconnectSession()

            // Stop SDK
            belsarioContext.stop()
        }
    }
}
