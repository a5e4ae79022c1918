package tv.belsario.api;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import tv.belsario.api.analytics.BelsarioAnalyticsManager;
import tv.belsario.api.plugin.player.IPlayerCardPluginManager;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.api.session.BelsarioSessionManager;
import tv.belsario.api.uiConfig.UIConfiguration;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SDKMode;
import tv.belsario.config.api.URLMode;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.environment.Environment;
import tv.belsario.environment.net.handler.factory.NetworkHandlerFactory;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.environment.net.manager.INetworkManager;
import tv.belsario.homeos.discovery.HomeDevice;
import tv.belsario.homeos.discovery.HomeDiscovery;
import tv.belsario.homeos.flows.HomeFlows;
import tv.belsario.metrics.BelsarioMetricsProvider;
import tv.belsario.repackaged.BaseState;
import tv.belsario.repackaged.BroadcastHomeDiscovery;
import tv.belsario.repackaged.CastController;
import tv.belsario.repackaged.ConfigFacade;
import tv.belsario.repackaged.DefaultCorePlayerCardPlugin;
import tv.belsario.repackaged.DeviceCache;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.DeviceLocalIpProvider;
import tv.belsario.repackaged.DiscoveryManager;
import tv.belsario.repackaged.EntryPoint;
import tv.belsario.repackaged.HomeFlowsAndroidImpl;
import tv.belsario.repackaged.InstanceHolder;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.LocalPreferenceStore;
import tv.belsario.repackaged.MetricsLogger;
import tv.belsario.repackaged.PlayerCardPluginManager;
import tv.belsario.repackaged.SenderTestManager;
import tv.belsario.repackaged.SmartPlayChecker;
import tv.belsario.repackaged.TestDeviceManager;
import tv.belsario.repackaged.UserAuthorizationAdapter;
import tv.belsario.repackaged.VideoInfo;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.repackaged.BelsarioSdkBootstrap;
import tv.belsario.repackaged.AppStateDiagnosticsTrigger;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ads.AndroidCacheAdvertisingIdClient;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;
import tv.belsario.utils.model.session.app.AppSessionModel;

/**
 * Holds the lifecycle flags, the adapters supplied by the app and the managers created in init.
 * Most state is read back through plain getters, and the network callback and config callbacks
 * write to these fields directly.
 */
public class BelsarioContext {

    private static final String TAG = BelsarioContext.class.getSimpleName();

    /**
     * Receives the result of VideoInfo.fetchMetadata for one SmartPlay call. On success it stores
     * the metadata, records the requested video and start position in VideoSessionManager, and
     * starts the entry point's smartPlay flow. When a guard blocks the call or the fetch fails, it
     * falls back to phone playback instead.
     */
    public static class SmartPlayMetadataCallback implements ICommandCallback<VideoMetadata> {

        WeakReference<Context> contextRef;
        WeakReference<Object> objectRef;
        WeakReference<VideoInfo> metadataRef;
        long startPosition;
        WeakReference<ISmartPlayAdapter> adapterRef;
        /**
         * Options are the one captured value held strongly, so they stay available to the handlers
         * for as long as the callback object lives.
         */
        SmartPlayOptions options;
        /**
         * The legacy smartPlay API passes a null request, so failOver takes the adapter path for
         * those calls.
         */
        WeakReference<BelsarioRequest> requestRef;

        public SmartPlayMetadataCallback (Context context, Object appVideo, VideoInfo metadata, long startPosition, ISmartPlayAdapter smartPlayAdapter, SmartPlayOptions options, BelsarioRequest request) {
            this.contextRef = new WeakReference<>(context);
            this.objectRef = new WeakReference<>(appVideo);
            this.metadataRef = new WeakReference<>(metadata);
            this.startPosition = startPosition;
            this.adapterRef = new WeakReference<>(smartPlayAdapter);
            this.options = options;
            // Every captured argument except the options is held only weakly, so any of them may
            // be null by the time the metadata callback runs; each handler reads them once into
            // locals and checks before use.
            this.requestRef = new WeakReference<>(request);
        }

        /**
         * The guards run in a fixed order: reconnection first, then the smart-help check. Each
         * guard logs a mobile view and falls back with status 6 before any metadata is stored, so
         * a blocked call never reaches VideoSessionManager.
         */
        @Override
        public void onSuccess(VideoMetadata result) {
            Context c = contextRef.get();
            VideoInfo metadata = metadataRef.get();
            BelsarioRequest request = requestRef.get();
            SmartPlayOptions options = this.options;

            ISmartPlayAdapter sa = adapterRef.get();
            Object videoObj = objectRef.get();

            // Failover if a reconnection is in progress
            if (InstanceHolder.getInstance().connectionInProgress) {
                Logger.i(TAG, "SmartPlay invoked while reconnection is in progress");
                BelsarioStatus status = new BelsarioStatus(6);
                MetricsLogger.logNewMobileViewWithOptions(metadata, options, true);
                failOver(c, videoObj, sa, request, status);
                // Early return
                return;
            }

            CastController castController = LayoutManager.getLayoutHelper().getEntryPointManager();
            // peekInstance does not create an instance; the instance already exists here because
            // smartPlay, which built this callback, runs on it.
            BelsarioSessionManager sessionManager = BelsarioContext.peekInstance().sessionManager;

            // The smart-help check applies only when a session manager exists and is not
            // connected; with a connected session, or before init has created a session manager,
            // the check is skipped.
            if (sessionManager != null && !sessionManager.isConnected()) {
                if (castController != null &&
                        castController.getDispatcher().getAction() == CastController.Action2.SMART_HELP &&
                        castController.isStateStartedOrPausedOrStopped()) {
                    Logger.i(TAG, "SmartPlay invoked while smart help entry point is in progress");
                    BelsarioStatus status = new BelsarioStatus(6);
                    MetricsLogger.logNewMobileViewWithOptions(metadata, options, true);
                    failOver(c, videoObj, sa, request, status);
                    // Early return
                    return;
                }
            }
            // If the context or the VideoInfo has been collected, the success path ends here
            // without playing or reporting anything.
            if (c != null && metadata != null) {
                metadata.setMetadata(result);
                VideoSessionManager.getInstance().setRequestedVideo(metadata, this.startPosition);
                // A non-Activity context only produces a warning; no fallback to the phone is
                // reported in that case.
                if (c instanceof Activity) {
                    LayoutManager.getLayoutHelper().createEntryPointManager().smartPlay((Activity) c, request, options);
                } else {
                    Logger.w(TAG, "SmartPlay not invoked as context is not an instance of Activity");
                }
            }
        }

        /**
         * Chooses between the request-based API and the legacy adapter. A request that carries a
         * callback is reported through reportPlayOnPhone with the given status. Otherwise playback
         * is handed to playOnLocalDevice with videoPlayed true and no video status, but only if
         * the context, the video and the adapter are all still alive. The adapter sa is only
         * checked for presence; the call itself goes through the context's own smartPlayAdapter
         * field.
         */
        private void failOver(Context c, Object videoObj, ISmartPlayAdapter sa, BelsarioRequest request, BelsarioStatus belsarioStatus)
        {

            // Check for BelsarioRequest first
            if (request != null && request.getCallback() != null) {
                // new API
                // Invoke the playOnPhone callback

                BelsarioContext.getInstance().reportPlayOnPhone(request, belsarioStatus);
            } else {
                if (c != null && videoObj !=null && sa!=null)
                    BelsarioContext.getInstance().playOnLocalDevice(c, videoObj, this.startPosition, true, null);
            }
        }

        /**
         * Called when the metadata fetch fails. It falls back with status 3 and, unlike the two
         * guards in onSuccess, logs no mobile view.
         */
        @Override
        public void onFailure(BelsarioError error) {
            Context c = contextRef.get();
            Object videoObj = objectRef.get();
            VideoInfo metadata = metadataRef.get();
            ISmartPlayAdapter sa = adapterRef.get();
            BelsarioRequest request = requestRef.get();

            // metadata may already be collected here, in which case the message simply formats it
            // as null.
            Logger.d(TAG, String.format("Got error while trying to fetch metadata for %s. Failing over to playing on phone.", new Object[]{metadata}));

            // Failover due to network error
            BelsarioStatus status = new BelsarioStatus(3);
            failOver(c, videoObj, sa, request, status);
        }
    }

    /**
     * Convenience overload that builds default SmartHelpOptions, setting enabledSubflows to 12,
     * and delegates to the full smartHelp with its checks.
     */
    public boolean smartHelp(Context context)
    {
        SmartHelpOptions defaultSmartHelpOptions = new SmartHelpOptions();
        defaultSmartHelpOptions.enabledSubflows = 12;
        return smartHelp(defaultSmartHelpOptions, context);
    }

    /**
     * The state starts as INACTIVE in the constructor. A successful config fetch sets ACTIVE and a
     * failed one sets INACTIVE. teardown picks WAITING_FOR_WIFI or INACTIVE depending on the
     * stored result of the previous fetch, and setSdkState can set any value directly.
     */
    public enum SdkState {
        ACTIVE,
        INACTIVE,
        WAITING_FOR_WIFI,
    }

    // Singleton

    private static BelsarioContext instance;

    /**
     * Epoch milliseconds of the last local-network connection, reset to -1 by teardown. For
     * example, a connection at 1000 and a fetch finishing at 1350 logs a fetch time of 350.
     */
    public long wifiConnectedTime = -1;

    /**
     * Epoch milliseconds of the last successful config fetch, set back to -1 when a fetch fails.
     */
    public long configFetchTime = -1;

    private Context appContext;

    private BelsarioOptions options;

    private int theme;

    /**
     * init sets this to true before its platform and application checks, so an init that is
     * rejected still counts as done, and a second call only logs a duplicate error.
     */
    private boolean initialized;

    /**
     * Gates fetchConfig: it is set by start just before the first fetch attempt and cleared by
     * stop.
     */
    private boolean started;

    /**
     * One-shot start callback, cleared after the first config success or failure it reports. A
     * start made without a local network keeps it until a later connection's fetch completes.
     */
    private ISDKStartCallback startCallback;

    /**
     * In the shown code this flag is only written by suspendLogging and resumeLogging and only
     * read by isLoggingSuspended.
     */
    private boolean loggingSuspended;

    /**
     * In the shown code this flag is changed only through setReconnecting and read through
     * isReconnecting.
     */
    private boolean reconnecting;

    private SdkState state;

    /**
     * Set by start and cleared by stop; while it is null, every smartPlay overload refuses the
     * request.
     */
    private ISmartPlayAdapter smartPlayAdapter;

    /**
     * Becomes true as soon as either adapter setter is called, even when the adapters passed in
     * are null.
     */
    private boolean authenticationConfigured;

    private IAuthenticationAdapter authenticationAdapter;

    private IAuthorizationAdapter authorizationAdapter;

    private CastIconProxy castIconProxy;

    private BelsarioSessionManager sessionManager;

    private BelsarioAnalyticsManager analyticsManager;

    private IPlayerCardPluginManager playerCardPluginManager;

    private HomeFlows homeFlows;

    private HomeDiscovery homeDiscovery;

    // Test SDK

    private SenderTestManager testFlow;

    // Single ActiveSmartPlay for metadata request

    private SmartPlayMetadataCallback activeSmartPlay;

    // Listening for network changes

    private INetworkManager.NetworkChangeCallback networkChangeCallback = new INetworkManager.NetworkChangeCallback() {
        // A change to anything other than a local-network connection triggers teardown, even when
        // the SDK is already torn down. Each new connection calls handleWifiConnected, which runs
        // a fresh config fetch.
        @Override
        public void onNetworkInfoChange(NetworkInfo networkInfo) {
            Logger.d(getTag(), "NetworkInfo Changed: " + networkInfo);
            boolean wifiConnected = networkInfo.isConnectedToLocalNetwork();
            if (wifiConnected) {
                handleWifiConnected(networkInfo);
            } else {
                teardown();
            }
        }
    };

    // Listeners notified when the SDK mode changes

    private CopyOnWriteArraySet<ICommandCallback<Boolean>> sdkModeListeners = new CopyOnWriteArraySet<>();

    /**
     * Any level other than VERBOSE is replaced by NONE during init. A level set to INFO before
     * init is therefore lost, and only verbose logging survives init.
     */
    private void configureLogging() {
        if (Logger.getLogLevel() != Logger.TYPE.VERBOSE) {
            disableLogging();
        }
    }

    /**
     * Fetches and caches the advertising id at once, then keeps listening for app state changes.
     */
    private void fetchAdvertisingId() {
        AndroidCacheAdvertisingIdClient instance = AndroidCacheAdvertisingIdClient.getInstance();
        instance.fetchAndCacheAdId();
        instance.listenForAppStateChanges();
    }

    /**
     * Registered once from init and not removed by stop. After a stop, a new connection still
     * notifies DiscoveryManager, but fetchConfig returns early because started is false.
     */
    private void registerNetworkCallback() {
        Environment.addNetworkChangeCallback(this.networkChangeCallback);
    }

    /**
     * Stamps the connection time and notifies DiscoveryManager before the config request, so
     * discovery is told about the connection whatever the fetch result turns out to be.
     */
    private void handleWifiConnected(NetworkInfo networkInfo) {
        wifiConnectedTime = System.currentTimeMillis();
        Logger.i(TAG, "onWifiConnected network=" + networkInfo);
        Logger.i(TAG,"onWifiConnected to DiscoveryManager");
        DiscoveryManager.getInstance().onWifiConnected();
        fetchConfig();
    }

    /**
     * Does nothing until start has set started. The success and failure handlers are the only
     * places that set ACTIVE or complete the start callback.
     */
    private void fetchConfig() {
        if (!started) {
            Logger.i(TAG, "Ignore config fetch as the sdk not yet started");
            return;
        }
        Logger.d(TAG, "Fetching config ...");

        ConfigManager.getInstance().fetchConfigInfo(new ICommandCallback<SDKMode>() {
            @Override
            public void onSuccess(SDKMode result) {
                // Measured from the last connection, so a fetch triggered by start on an existing
                // connection still gets a valid duration from the timestamp handleWifiConnected
                // has just set.
                configFetchTime = System.currentTimeMillis();
                Logger.d(getTag(), "Successfully fetched config in time (ms) = " + (configFetchTime - wifiConnectedTime));
                state = SdkState.ACTIVE;
                // Stores the outcome so that a later teardown can choose WAITING_FOR_WIFI instead
                // of INACTIVE.
                LocalPreferenceStore.setPrevConfigStatus(true);

                Logger.i(TAG,"STARTING MetricsAdapter ...");
                BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().initPostConfig(ConfigManager.getInstance());

                MetricsLogger.enable();

                Logger.i(TAG,"Config fetched to DiscoveryManager");
                DiscoveryManager.getInstance().onConfigFetchSucceeded();

                // Any running test flow is stopped before a new one may start, so at most one
                // SenderTestManager runs even when config is fetched again on every reconnect.
                if (testFlow != null)
                {
                    testFlow.stop();
                    testFlow = null;
                }

                if (ConfigManager.getInstance().isInTestMode())
                {
                    testFlow = new SenderTestManager();
                    testFlow.start();
                }


                // Listeners and the broadcast are notified before the start callback, so by the
                // time the app's start callback runs, isActive already returns true.
                notifySdkModeChanged(true);

                // Invoke the delegate
                if(startCallback!=null) {
                    // Cleared right after the call, so later refetches on reconnect do not invoke
                    // it again.
                    startCallback.onSuccess();
                    startCallback = null;
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(getTag(),"FAILED FETCHING config!");
                state = SdkState.INACTIVE;
                // Resetting the fetch time marks that no valid config timestamp exists after a
                // failure.
                configFetchTime = -1;
                LocalPreferenceStore.setPrevConfigStatus(false);

                Logger.d(TAG,"Clearing device manager ...");
                DiscoveryManager.getInstance().onConfigFetchFailed();

                notifySdkModeChanged(false);

                // Invoke the delegate
                if(startCallback!=null) {
                    startCallback.onFailure(new BelsarioError("GENERIC_ERROR", "FAILED FETCHING config!"));
                    startCallback = null;
                }
            }
        });
        // Requested right after the config request is issued, without waiting for its result.
        ConfigManager.getInstance().fetchIPv6Address();
    }

    /**
     * The CopyOnWriteArraySet is iterated over a snapshot, so a listener may add or remove
     * listeners while being notified. Each call reaches every listener, including repeated calls
     * made by teardown.
     */
    private void notifySdkModeChanged(boolean sdkModeEnabled) {
        if (sdkModeEnabled) {
            Logger.i(TAG, "BELSARIO SDK ENABLED. Notifying all listeners.");
            for (ICommandCallback<Boolean> listener : sdkModeListeners) {
                listener.onSuccess(true);
            }

        } else {
            Logger.w(TAG, "BELSARIO SDK DISABLED. Notifying all listeners.");
            for (ICommandCallback<Boolean> listener : sdkModeListeners) {
                listener.onFailure(BelsarioError.newError("GENERIC_ERROR", "SDK Mode disabled"));
            }
        }

        // The intent carries no extras, so receivers have to query the state, for example through
        // isActive. appContext must be set, which init does.
        Intent intent = new Intent("tv.belsario.action.SDK_MODE_CHANGED");
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /**
     * Checks appId, then the adapter, then the options; the first failure logs a single error and
     * returns false.
     */
    private boolean validateInitArgs(String appId, ISmartPlayAdapter smartPlayAdapter, BelsarioOptions options) {
        boolean success;

        if (TextUtils.isEmpty(appId)) {
            success = false;
            Log.e("VZBSDK", "API USAGE ERROR - Init API cannot be called with an empty app Id.");
        } else if (smartPlayAdapter == null) {
            success = false;
            Log.e("VZBSDK", "API USAGE ERROR - Init API cannot be called with a null ISmartPlayAdapter reference.");
        } else if (options == null) {
            success = false;
            Log.e("VZBSDK", "API USAGE ERROR - Init API cannot be called with a null BelsarioOptions reference.");
        } else {
            success = true;
        }

        return success;
    }

    /**
     * Logs an error for a null Application; the null check lives here because isSupportedPlatform
     * accepts a null context.
     */
    private boolean isApplicationValid(Application application) {
        boolean success;

        if (application == null) {
            success = false;
            Log.e("VZBSDK", "API USAGE ERROR - Init API cannot be called with a null Application reference.");
        } else {
            success = true;
        }

        return success;
    }

    /**
     * Rejects only television UI mode. A null context counts as supported, so a null Application
     * gets past this check and is reported by isApplicationValid instead.
     */
    private boolean isSupportedPlatform(Context context) {
        boolean success;

        if (context != null) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

            if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                success = false;
                Log.e("VZBSDK", "API USAGE ERROR - SDK is not supported on this platform.");
            } else {
                success = true;
            }
        } else {
            success = true;
        }

        return success;
    }

    /**
     * Private, so instances come only from getInstance; theme keeps Java's default of 0 until
     * setTheme is called.
     */
    private BelsarioContext() {
        // Defaults
        this.loggingSuspended = false;
        this.reconnecting = false;
        this.state = SdkState.INACTIVE;
        this.smartPlayAdapter = null;
        this.authenticationConfigured = false;
        this.authenticationAdapter = null;
        this.authorizationAdapter = null;
        this.castIconProxy = null;
        this.initialized = false;
        this.started = false;
    }

    /**
     * Creates the shared instance on first use; later calls return that same object.
     */
    public static BelsarioContext getInstance() {
        if (instance == null) {
            instance = new BelsarioContext();
            Logger.d(TAG, "New instance of Remote Control created");
        }
        return instance;
    }

    /**
     * Unlike getInstance this never creates the instance, so it returns null before the first
     * getInstance call.
     */
    public static BelsarioContext peekInstance() {
        return (instance);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A null argument is ignored; otherwise the attributes are added to the metrics attributes.
     */
    public void addCustomEventAttributes(JSONObject customAttributes) {
        if (customAttributes != null) {
            BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().addCustomAttributes(customAttributes);
        }
    }

    /**
     * Because the set compares listeners with equals, adding the same listener twice keeps one
     * entry and it is notified only once.
     */
    public void addSdkModeListener(ICommandCallback<Boolean> listener) {
        sdkModeListeners.add(listener);
    }

    public void disableFirstTimeHelpCard()
    {
        LocalPreferenceStore.setShowWalkThrough(false);
    }

    /**
     * The level set by this and the two following methods is overwritten by init unless it is
     * VERBOSE, so they take effect after init.
     */
    public void disableLogging() {
        Logger.setLogLevel(Logger.TYPE.NONE);
    }

    public void enableInfoLogging() {
        Logger.setLogLevel(Logger.TYPE.INFO);
    }

    public void enableVerboseLogging() {
        Logger.setLogLevel(Logger.TYPE.VERBOSE);
    }

    public BelsarioAnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Deprecated
    public CastIconProxy getCastIconProxy() {
        return castIconProxy;
    }

    public Context getContext() {
        return this.appContext;
    }

    /**
     * Only warns before start; it returns whatever init created, which is null if init has not
     * run.
     */
    public HomeDiscovery getHomeDiscovery() {
        if (!started) {
            Logger.w(TAG, "VZBSDK: getHomeDiscovery - SDK initialized but not started yet.");
        }
        return homeDiscovery;
    }

    public HomeFlows getHomeFlows() {
        return homeFlows;
    }

    public IPlayerCardPluginManager getPlayerCardPluginManager() {
        return playerCardPluginManager;
    }

    public BelsarioSessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Returns null with an error log before init; initialized is already true after a rejected
     * init, so this then reads LayoutManager anyway.
     */
    public UIConfiguration getUIConfiguration() {
        if (!initialized) {
            Log.e("VZBSDK","API USAGE ERROR - getUIConfiguration API called without initializing the Belsario SDK. Please ensure Belsario's init method is called correctly");
            return null;
        } else {
            return LayoutManager.getUiConfiguration();
        }


    }

    /**
     * The order of steps matters: the application context and the managers are created first, the
     * app state monitor before discovery, then the network handler providers before
     * Environment.init. Registering for network changes comes last, so no callback arrives before
     * those parts exist.
     */
    public void init(Application application) {

        // If the SDK is already initialized, don't initialize it again and log an error instead.

        if (!initialized) {

            // The device type is recorded before the platform checks, so it is set even when init
            // is rejected.
            IDUtils.setMyDeviceType("android");

            this.setInitialized(true);

            // Fail immediately if NOT SUPPORTED PLATFORM (including TV) or
            // NULL REFERENCES
            if (!isSupportedPlatform(application) || !isApplicationValid(application)) {
                // Returning here leaves appContext and every manager null, while initialized stays
                // true.
                return;
            }

            // Configure logging
            configureLogging();

            // Capture the application context
            appContext = application.getApplicationContext();

            // Setup lifecycle globals
            castIconProxy = new CastIconProxy(application);
            sessionManager = new BelsarioSessionManager(application);
            analyticsManager = new BelsarioAnalyticsManager(application);
            playerCardPluginManager = new PlayerCardPluginManager(VideoSessionManager.getInstance());
            playerCardPluginManager.register(new DefaultCorePlayerCardPlugin());
            homeFlows = new HomeFlowsAndroidImpl();
            homeDiscovery = new BroadcastHomeDiscovery(application);

            // Initialize Monitor first, then discover local devices

            Logger.i(TAG, "Initializing AppStateMonitor");
            AppStateMonitor.getInstance().init(application);

            Logger.i(TAG, "Initializing DiscoveryManager");
            DiscoveryManager.getInstance().attach(application);

            Logger.i(TAG, "Initializing Environment");
            // NetworkHandlerFactory gets its IP provider and context before Environment.init runs.
            NetworkHandlerFactory.setLocalReachabilityIPProvider(new DeviceLocalIpProvider());
            NetworkHandlerFactory.setApplicationContext(application.getApplicationContext());
            Environment.init(application);

            BelsarioSdkBootstrap.start();

            // Immediately fetch Advertising id
            fetchAdvertisingId();

            // Register for network changes
            registerNetworkCallback();

            new AppStateDiagnosticsTrigger();

        } else {
            Log.e("VZBSDK","Duplicate init: Belsario SDK is already initialized!");
        }

    }

    /**
     * Scans the cached devices for one whose id matches, ignoring case, and returns the
     * isAvailable value of the first match. It returns false on no match or on a null device or
     * id.
     */
    public boolean isAppInstallRequired(HomeDevice device)
    {
        boolean result = false;
        if (device != null && device.getDeviceId() != null) {

            for (Device d : DeviceCache.getInstance().getDeviceList()) {
                if (d.id.equalsIgnoreCase(device.getDeviceId())) {
                    result =  d.deviceData.isAvailable();
                    break;
                }
            }
            return result;
        } else {
            Log.w(TAG, "VZBSDK: installRequired - passed null homedevice object");
            return result;
        }
    }

    /**
     * Looks up the cached device by id, ignoring case, and asks it to launch the app; the result
     * reaches the caller through the callback.
     */
    public void isAppInstalled(HomeDevice device, String appId, String appName, ICommandCallback<Boolean> callback)
    {
        if (device == null || device.getDeviceId() == null)
        {
            Log.w(TAG, "VZBSDK: installRequired - homedevice object is null");
            callback.onFailure(BelsarioError.newError("BAD_ARGS", "homedevice object is null"));
            return;
        }
        // When no cached device matches, the loop ends and the callback is not invoked.
        for (Device d : DeviceCache.getInstance().getDeviceList()) {
            if (d.id.equalsIgnoreCase(device.getDeviceId())) {
                d.deviceData.launchApp2(appId, appName, callback);
                break;
            }
        }
    }

    public boolean isAuthenticationConfigured() {
        return authenticationConfigured;
    }

    public boolean isLoggingSuspended() {
        return loggingSuspended;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    /**
     * Acts only on success with an Activity context; any other combination is just logged.
     */
    public void onUserAuthCompleted(Context context, boolean success) {
        Logger.d(getTag(), "OnUserAuthCompleted");
        if (success && context instanceof Activity) {
            LayoutManager.getLayoutHelper().createEntryPointManager().onCastBarHidden((Activity) context);
        }
    }

    public void removeSdkModeListener(ICommandCallback<Boolean> listener) {
        sdkModeListeners.remove(listener);
    }

    /**
     * Replaces the stored context with the Application itself. setContext below stores whatever
     * context it is given, unlike init, which stores the application context.
     */
    public void setApplication(Application application) {
        appContext = application;
    }

    /**
     * Pairs the given authentication adapter with a new UserAuthorizationAdapter, replacing any
     * authorization adapter set earlier.
     */
    public void setAuthenticationAdapter(IAuthenticationAdapter authAdapter) {
        setAuthenticationAndAuthorizationAdapters(authAdapter, new UserAuthorizationAdapter());
    }

    public void setAuthenticationAndAuthorizationAdapters(IAuthenticationAdapter authAdapter,
                                                          IAuthorizationAdapter authPolicyAdapter)
    {
        this.authenticationConfigured = true;
        this.authenticationAdapter = authAdapter;
        this.authorizationAdapter = authPolicyAdapter;
    }

    public void setContext(Context context) {
        appContext = context;
    }

    @Deprecated
    public void setCustomMetricsAttributes(JSONObject customAttrs) {
        addCustomEventAttributes(customAttrs);
    }

    public void setDiagnosticTags(String... tags) {
        TestDeviceManager.getInstance().addAllowedDevices(tags);
    }

    /**
     * Setting this to false lets a later init call run its setup again.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setSdkState(SdkState sdkState) {
        this.state = sdkState;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * A null config is ignored; otherwise the layouts are handed to LayoutManager.
     */
    public void setUiConfig(LayoutsConfig uiconfig) {
        if (uiconfig != null)
        {

            LayoutManager.initialize(uiconfig);
        }
    }

    /**
     * Returns silently after logging if appId, adapter or options fail validation, leaving the
     * previous adapter, options and started flag untouched.
     */
    public void start(String appId, ISmartPlayAdapter smartPlayAdapter, BelsarioOptions options) {

        if (!validateInitArgs(appId, smartPlayAdapter, options)) {
            return;
        }

        this.smartPlayAdapter = smartPlayAdapter;
        this.options = options;

        // Initialize instance of ConfigManager
        boolean isProduction = options.isProduction();
        String proxyHost = options.getConfigServiceProxyHost();
        // A proxy host takes priority over isProduction. For example, no proxy with isProduction
        // true gives PRODUCTION, and no proxy with false gives STAGING.
        URLMode urlMode = proxyHost != null ? URLMode.PROXY_HOST : isProduction ? URLMode.PRODUCTION : URLMode.STAGING;
        Logger.i(TAG, "Initializing ConfigManager (appId = " + appId + ", isProduction = " + isProduction + ")");
        // Uses appContext, which is set only by init, setApplication or setContext, so one of
        // these must run before start.
        ConfigManager.getInstance().initWithoutFetch(appContext, appId, false, false, urlMode, proxyHost);

        // Initialize Metrics
        BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().init(true, appContext);
        JSONObject customAttributes = options.getCustomMetricsAttributes();
        if (customAttributes != null) {
            BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().addCustomAttributes(customAttributes);
        }
        if (options.getLayoutsConfig()!=null) {
            LayoutManager.initialize(options.getLayoutsConfig());
        }
        // Passed on even when null, while the metrics call above only receives non-null
        // attributes.
        AppSessionModel.getInstance().setCustomAttributes(options.getCustomMetricsAttributes());
        // Initialize InstanceHolder
        InstanceHolder.getInstance();

        new AppStateDiagnosticsTrigger();

        // Set before the network check so that the fetchConfig guard lets the first fetch through.
        started = true;

        // Fetch config when connected, otherwise tear down
        if (Environment.isConnectedToLocalNetwork()) {
            handleWifiConnected(Environment.getNetworkInfo());
        } else {
            teardown();
        }
    }


    /**
     * The callback is stored before validation, so it stays stored if the arguments are rejected
     * and will be called by a later fetch.
     */
    public void start(String appId, ISmartPlayAdapter smartPlayAdapter, BelsarioOptions options, ISDKStartCallback s) {
        startCallback = s;
        this.start(appId, smartPlayAdapter,options);
    }

    /**
     * Tells DiscoveryManager that the SDK UI is shown; stopActiveDiscovery sends the matching
     * hidden event.
     */
    public void startActiveDiscovery() {
        DiscoveryManager.getInstance().onBelsarioUIShown();
        Logger.i(TAG, "started active discovery");
    }

    /**
     * teardown runs before the preferences are cleared and still reads the stored config status.
     * If the last fetch succeeded, the state after stop is WAITING_FOR_WIFI. initialized and the
     * managers created by init are kept.
     */
    public void stop() {
        this.started = false;

        this.smartPlayAdapter = null;

        if (testFlow != null) {
            testFlow.stop();
            testFlow = null;
        }

        teardown();
        ConfigManager.getInstance().resetConfig();
        LocalPreferenceStore.clearAll();
    }

    public void stopActiveDiscovery() {
        DiscoveryManager.getInstance().onBelsarioUIHidden();
        Logger.i(TAG, "stopped active discovery");
    }

    /**
     * True only in ACTIVE; WAITING_FOR_WIFI counts as inactive.
     */
    public boolean isActive() { return (state == SdkState.ACTIVE); }

    /**
     * Checks run in order: an Activity context, init, an active SDK, no entry point in progress,
     * no reconnection in progress. The method returns true only when it reached showSmartHelp.
     */
    public boolean smartHelp(SmartHelpOptions smartHelpOptions, Context context)
    {
        if (context == null || !(context instanceof Activity))
        {
            Log.e("VZBSDK","API USAGE ERROR - smartHelp API cannot be called without an activity context reference.");
            return false;
        }

        if (!initialized)
        {
            Log.e("VZBSDK","API USAGE ERROR - smartHelp API called without initializing the Belsario SDK. Please ensure Belsario's init method is called correctly");
            return false;
        }

        if (!isActive()) {
            Logger.w(TAG, "SmartHelp invoked while SDK is inactive");
            return false;
        }

        // Check if the current entry point is in progress
        BaseState currentState = LayoutManager.getLayoutHelper().getEntryPointManager();
        if (currentState != null && currentState.isStateStartedOrPausedOrStopped()) {
            Logger.i(TAG, "SmartHelp invoked while another entry point is in progress");
            return false;
        }

        if (InstanceHolder.getInstance().connectionInProgress) {
            Logger.i(TAG, "SmartHelp invoked while reconnection is in progress");
            return false;
        }

        if (context != null && (context instanceof Activity)) {
            LayoutManager.getLayoutHelper().createEntryPointManager().showSmartHelp(smartHelpOptions, (Activity) context);
        }
        return true;
    }

    /**
     * Uses the current workflow's request when it carries a callback; otherwise it falls back to
     * the legacy adapter call with the given position and flags.
     */
    public void playOnPhone(Context c, Object objVideo, long startPosition, boolean videoPlayed, BelsarioStatus status, VideoStatus videoStatus) {
        EntryPoint entryPoint = LayoutManager.getLayoutHelper().getCurrentWorkflow();

        if (entryPoint != null && entryPoint.getRequest() != null && entryPoint.getRequest().getCallback() != null) {
            // Report via the new video callback
            this.reportPlayOnPhoneWithVideo(entryPoint.getRequest(), status, videoStatus);
        } else {
            // Using legacy parameters
            this.playOnLocalDevice(c, objVideo, startPosition, videoPlayed, (videoStatus));

        }
    }

    /**
     * Needs both the adapter set by start and a non-null context; otherwise it only logs.
     */
    private void playOnLocalDevice(Context c, Object objVideo, long startPosition, boolean videoPlayed, VideoStatus videoStatus) {

        if (this.smartPlayAdapter != null && c != null) {
            Logger.d(getTag(), "Invoking playOnPhone callback in smartPlayAdapter");
            smartPlayAdapter.playOnLocalDevice(c, objVideo, startPosition, videoPlayed, videoStatus);
        } else {
            Logger.d(getTag(), "Not Invoking playOnPhone callback in smartPlayAdapter as mSmartPlayAdapter or context is null");
        }
    }

    private void reportPlayOnPhone(BelsarioRequest req, BelsarioStatus status) {

        reportPlayOnPhoneWithVideo(req, status, null);
    }

    /**
     * The video status is accepted but not used; only the BelsarioStatus reaches doPlayOnPhone.
     */
    private void reportPlayOnPhoneWithVideo(BelsarioRequest req, BelsarioStatus status, VideoStatus videoStatus) {

        if (req != null && req.getCallback() != null) {
            Logger.d(getTag(), "Invoking playOnPhone callback in request");
            req.getCallback().doPlayOnPhone(status);
        } else {
            Logger.d(getTag(), "Not Invoking playOnPhone as request callback is null");
        }
    }

    public int getTheme() {
        return this.theme;
    }

    public ISmartPlayAdapter getSmartPlayAdapter() {
        return smartPlayAdapter;
    }

    public IAuthenticationAdapter getAuthenticationAdapter() {
        return authenticationAdapter;
    }

    public IAuthorizationAdapter getAuthorizationAdapter() {
        return authorizationAdapter;
    }

    public BelsarioOptions getOptions() {
        return options;
    }

    /**
     * Returns false when no adapter is set or when the pre-check picks this device, meaning the
     * caller should play locally. Otherwise it returns true at once, before the metadata arrives,
     * and unlike the new API it checks neither isActive nor the context type.
     */
    public boolean smartPlay(Context c, Object objAppVideo, long startPosition) {
        boolean status = true;

        Logger.i(TAG,"Legacy SmartPlay API called");

        if (smartPlayAdapter == null) {
            // sanity failed.
            Logger.e(TAG, "VZBSDK: SMARTPLAY - Belsario SDK is not initialized properly. Please ensure Belsario's init method was called correctly with smartPlayAdapter.");
            return false;
        }

        SmartPlayOptions smartPlayOptions = new SmartPlayOptions();

        // When config says SmartPlay should play on the local device, the target pre-check is
        // skipped and the metadata fetch always starts.
        if (!ConfigFacade.getInstance().isSmartPlayInvokePlayOnLocalDevice()) {
            SmartPlayChecker smartPlayChecker = new SmartPlayChecker();
            smartPlayChecker.setOptions(smartPlayOptions);
            Device targetDevice = smartPlayChecker.preCheckTargetDevice();
            // Compared by reference with the object returned by Device.getLocalDevice.
            if (targetDevice == Device.getLocalDevice()) {
                // target device is the self device
                MetricsLogger.logNewMobileViewWhenReady(objAppVideo, null, true);
                Logger.i(TAG,"Cannot SmartPlay so short-cutting to play on phone");
                return false;
            }
        }

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setAppData(objAppVideo);
        // Kept in a field so the callback stays strongly reachable while the fetch is pending;
        // each new SmartPlay replaces the previous one.
        activeSmartPlay = new SmartPlayMetadataCallback(c, objAppVideo, videoInfo, startPosition, smartPlayAdapter, smartPlayOptions, null);
        videoInfo.fetchMetadata(activeSmartPlay);

        return status;
    }

    /**
     * Delegates with default SmartPlayOptions, so the request always reaches the full checks
     * below.
     */
    public void smartPlay(Context c, BelsarioRequest belsarioRequest) {
        //create a SmartPlayOptions object with default params
        Logger.v(TAG, "New SmartPlay API called with nil smartPlayOptions, creating default options");
        this.smartPlay(c, belsarioRequest, new SmartPlayOptions());
    }

    /**
     * Every early exit reports through the request's callback, with status 6 for a bad context, 0
     * for a missing adapter and 1 for an inactive SDK or a local target. Only a call that passes
     * all checks starts the metadata fetch.
     */
    public void smartPlay (Context c, BelsarioRequest belsarioRequest, SmartPlayOptions smartPlayOptions) {


        Logger.i(TAG,"New SmartPlay API called isFromSmartNotification = " + smartPlayOptions.isFromSmartNotification);
        if (c == null || !(c instanceof Activity)) {
            Log.e("VZBSDK","API USAGE ERROR - smartPlay API cannot be called without an activity context reference.");
            // The request is dereferenced before any null check, so belsarioRequest must not be null
            // here.
            MetricsLogger.logNewMobileViewWhenReady(belsarioRequest.getAppVideo(), smartPlayOptions, true);
            this.reportPlayOnPhone(belsarioRequest, new BelsarioStatus(6));
            return;
        }

        if (this.smartPlayAdapter == null) {
            Log.e("VZBSDK","API USAGE ERROR - smartPlay API called without initializing the Belsario SDK. Please ensure Belsario's init method is called correctly with SmartPlayAdapter");
            this.reportPlayOnPhone(belsarioRequest, new BelsarioStatus(0));
            return;
        }

        // Read from the options stored by start; start must have run, since otherwise getOptions
        // returns null.
        boolean allowLaunching = BelsarioContext.getInstance().getOptions().isUIWorkflowConfigFetchWaiterEnabled();
        // For example, an inactive SDK, a request from a smart notification and the waiter option
        // enabled let the call continue; the same request with the option disabled is reported
        // with status 1.
        if (!isActive() && !(smartPlayOptions.isFromSmartNotification && allowLaunching)) {
            Logger.d(TAG,"VZBSDK: SMARTPLAY - invoked while SDK is inactive");
            this.reportPlayOnPhone(belsarioRequest, new BelsarioStatus(1));
            return;
        }

        SmartPlayChecker smartPlayChecker = new SmartPlayChecker();
        smartPlayChecker.setOptions(smartPlayOptions);
        Device targetDevice = smartPlayChecker.preCheckTargetDevice();
        if(targetDevice == Device.getLocalDevice() )
        {
            // target device is the self device
            MetricsLogger.logNewMobileViewWhenReady(belsarioRequest.getAppVideo(), smartPlayOptions, true);
            Logger.i(TAG,"Cannot SmartPlay so short-cutting to play on phone");
            this.reportPlayOnPhone(belsarioRequest, new BelsarioStatus(1));
            return;
        }

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setAppData(belsarioRequest.getAppVideo());
        // Unlike the legacy overload, this passes the request, so failures inside the callback are
        // reported through the request's callback.
        activeSmartPlay = new SmartPlayMetadataCallback(c, belsarioRequest.getAppVideo(), videoInfo, belsarioRequest.getStartPosition(), smartPlayAdapter, smartPlayOptions, belsarioRequest);
        videoInfo.fetchMetadata(activeSmartPlay);
    }

    /**
     * Sets a flag that isLoggingSuspended reports; the shown code does not change the logger level
     * here.
     */
    public void suspendLogging() {
        loggingSuspended = true;
    }

    public void resumeLogging() {
        this.loggingSuspended = false;
    }

    /**
     * Runs on network loss, on start without a local network, and from stop. It disables metrics
     * and notifies listeners that SDK mode is off.
     */
    private void teardown() {
        this.wifiConnectedTime = -1;

        Logger.d(TAG,"Uninit on wifi disconnected");

        // A previous successful fetch gives WAITING_FOR_WIFI, otherwise INACTIVE; isActive returns
        // false in both cases.
        this.state = LocalPreferenceStore.getPrevConfigStatus() ? SdkState.WAITING_FOR_WIFI : SdkState.INACTIVE;

        Logger.d(TAG,"Clearing device manager ...");
        DiscoveryManager.getInstance().onWifiDisconnected();

        Logger.d(TAG,"Disabling metrics ...");
        MetricsLogger.disable();

        notifySdkModeChanged(false);
    }

    /**
     * Non-Activity contexts are ignored; for an Activity the entry point manager shows the cast
     * icon.
     */
    public void detachFromActivity(Context context)
    {
        if (context instanceof Activity)
        {
            LayoutManager.getLayoutHelper().createEntryPointManager().showCastIcon((Activity)context);
        }
    }
}
