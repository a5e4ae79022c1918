/*
 * Keeps one process-wide configuration manager that loads the app configuration and then serves
 * its parts to callers. init stores the app ID and context in a ConfigDB and calls
 * fetchConfigInfo, which queues callbacks and starts a fetch only when none is running. When the
 * fetch ends, the queue is taken under the class lock and each callback is told the outcome. The
 * system, metrics, channel, device-set, UI and screen accessors read from that ConfigDB and throw
 * ConfigDBException unless the SDK mode is active and no fetch is running. A separate queue does
 * the same for the external IPv4 lookup.
 */
package tv.belsario.config.api;

import logging.LogHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

import tv.belsario.config.api.applet.AppletConfig;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.config.controller.ConfigDB;
import tv.belsario.config.controller.ConfigFetcher;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.NetworkUtils;
import tv.belsario.utils.UtilsManager;
import tv.belsario.utils.BelsarioError;

/**
 * The config manager provides methods to fetch and retrieve configuration information
 */
public class ConfigManager {
    private static final String LOG_TAG = "ConfigManager";
    
	// Demo mode flags for the config service and the channel
    public boolean mConfigDemo, mChannelDemo;

    /**
     * Callbacks waiting for the in-flight fetch. Both success and failure take and clear the list,
     * then notify them all.
     */
    private CopyOnWriteArrayList<ICommandCallback<SDKMode>>	configCallbacks = new CopyOnWriteArrayList<ICommandCallback<SDKMode>>();
    /**
     * Callbacks waiting for the external IPv4 lookup, filled and drained the same way as
     * configCallbacks but guarded by isFetchingIP.
     */
    private CopyOnWriteArrayList<ICommandCallback<SDKMode>>	ipV4Callbacks = new CopyOnWriteArrayList<ICommandCallback<SDKMode>>();
	/**
	 * Set true by a successful fetch and set false by resetConfig or a failed fetch; once true,
	 * init answers its callback at once without fetching.
	 */
	private boolean isInitialised = false;
	/**
	 * True from the start of a fetch until its callbacks are taken. While it is set, further
	 * fetchConfigInfo calls only queue their callback, and isActiveMode, getIPv6Address and
	 * getExternalIPV4Address refuse.
	 */
	private boolean isInitialising = false;
	private boolean isFetchingIP = false;
	/**
	 * Read by getConfigMode without the lock, so volatile makes writes from the fetch callbacks
	 * visible to readers.
	 */
	private volatile ConfigMode configMode = ConfigMode.CONFIG_FETCH_NOT_STARTED_MODE;
    private volatile SDKMode sdkMode = SDKMode.INACTIVE;
    /**
     * Set when a service fetch starts and 0 until then, which timeSinceConfigFetchStartedInSeconds
     * treats as not started.
     */
    private long configfetchStartTime;

	private static volatile ConfigManager	configManager = null;
    private ConfigDB configDB = null;
    private NetworkUtils mNetworkUtils;
	
    private ConfigManager() {
    }

    /**
     * Installs the given object as the shared static instance, so later getInstance calls return
     * it rather than the object being built here.
     */
    public ConfigManager(ConfigManager testCM) {
        configManager = testCM;
    }
    
	/**
	 * Double-checked lazy creation. The static field is volatile, and only the creation itself
	 * is serialised by the lock.
	 */
	public static ConfigManager getInstance() {
		if (configManager == null) {
			synchronized (ConfigManager.class) {
				if (configManager == null) {
					configManager = new ConfigManager();
				}
			}
		}
		return configManager;
	}
	
	public String getAppName() {
        return configDB.getAppName();
	}
	 
    public void init(Context context, String appID, ICommandCallback<SDKMode> callback) {
        init(context, appID, false, false, callback);
    }    

    public void init(Context context, String appID, boolean cdemo, boolean dcdemo, ICommandCallback<SDKMode> callback) {
        Logger.d(LOG_TAG, "Initializing Config Manager");
        // Checks the shared instance, not this object; when it is already initialised, the
        // callback gets the current sdkMode and both setup and fetch are skipped.
        if (configManager.isInitialised) {
            if (callback != null) {
                callback.onSuccess(sdkMode);
            }
            return;
        }
        UtilsManager.init(context);
        // An existing ConfigDB is reused, and only its app ID and context are replaced.
        if (configDB == null) {
            configDB = new ConfigDB();
        }
        configDB.setAppId(appID);
        configDB.setContext(context);
        mChannelDemo = dcdemo;
        mConfigDemo = cdemo;
        // The fetch runs on the shared instance, whose flags decide whether a fetch is already
        // running.
        configManager.fetchConfigInfo(callback);
    }

    public void init(Context context, String appID, boolean cdemo, boolean dcdemo, ICommandCallback<SDKMode> callback, URLMode belsarioApplicationMode) {
        Logger.d(LOG_TAG, "Initializing Config Manager in URLMOde " + belsarioApplicationMode);
        // The URL mode is a static on ConfigFetcher, set before init so the fetch started there
        // uses it; it stays set for later fetches.
        ConfigFetcher.urlMode = belsarioApplicationMode;
        init(context, appID, cdemo, dcdemo, callback);
    }

    /*
        This method initialises the config manager without fetching the config
     */
    public void initWithoutFetch(Context context, String appID, boolean cdemo, boolean dcdemo) {
        // Defaults to production URLs and no proxy host.
        initWithoutFetch(context, appID, cdemo, dcdemo, URLMode.PRODUCTION, null);
    }

    /*
        This method accepts the proxyconfighost parameter
     */
    public void initWithoutFetch(Context context, String appID, boolean cdemo, boolean dcdemo, URLMode urlMode, String proxyConfigHost) {
        Logger.v(LOG_TAG, "Initializing config manager in mode = " + urlMode.toString());
        // Unlike the setup below, the URL mode and proxy host are applied even when already
        // initialised.
        ConfigFetcher.urlMode = urlMode;
        ConfigFetcher.proxyConfigServiceHost = proxyConfigHost;
        if (!configManager.isInitialised) {
            UtilsManager.init(context);
            if (configDB == null) {
                configDB = new ConfigDB();
            }
            configDB.setAppId(appID);
            configDB.setContext(context);
            mChannelDemo = dcdemo;
            mConfigDemo = cdemo;
        }
    }

    public void initWithoutFetch(Context context, String appID, boolean cdemo, boolean dcdemo, URLMode urlMode){
        Logger.v(LOG_TAG, "Initializing config manager in mode = " + urlMode.toString());
        initWithoutFetch(context,appID,cdemo,dcdemo,urlMode, null);
    }

    public void fetchConfigInfo(ICommandCallback<SDKMode> callback) {
        Logger.v(LOG_TAG, "In fetchConfigInfo");
        synchronized (ConfigManager.class) {
            /*
             * Add the callback first, then check if init is being done
             */
            if (callback != null) {
                configCallbacks.add(callback);
            }
             
            // Only the first caller starts a fetch; later callers find isInitialising true and
            // wait in the queue for the same outcome.
            if (!isInitialising) {
            	isInitialising = true;

                // In config demo mode the fetch is called without a callback and success is
                // reported at once, leaving configMode and sdkMode unchanged.
                if (mConfigDemo) {
                	Logger.v(LOG_TAG, "Sending cdemo config");
                    ConfigFetcher.fetch();
                    onConfigFetchSuccess();
                } else {
                    configMode = ConfigMode.CONFIG_FETCH_IN_PROGRESS_MODE;
                    configfetchStartTime = new Date().getTime();
                    ConfigFetcher.fetch(new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            configMode = ConfigMode.CONFIG_SERVICE_MODE;
                            sdkMode = SDKMode.ACTIVE;
                            prettyPrint("Finished fetching config data from config service");
                            onConfigFetchSuccess();
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            // A failure leaves isInitialised false, so a later init or
                            // fetchConfigInfo tries again, and each queued callback gets the same
                            // error.
                            configMode = ConfigMode.NO_CONFIG_MODE;
                            sdkMode = SDKMode.INACTIVE;
                            for (ICommandCallback<SDKMode> callback1 : takeConfigCallbacks(false)) {
                                callback1.onFailure(error);
                            }
                            prettyPrint("Failed fetching config data from config service");
                        }
                    });
                }
            }
        }
    }

    /**
     * Ends the config fetch, marking it done or not, and takes the queued callbacks, so one queued
     * by a callback for the next fetch is not cleared with them.
     */
    private List<ICommandCallback<SDKMode>> takeConfigCallbacks(boolean initialised) {
        synchronized (ConfigManager.class) {
            isInitialised = initialised;
            isInitialising = false;
            // The copy lets the caller iterate the callbacks after this method's lock is released.
            List<ICommandCallback<SDKMode>> pending = new ArrayList<ICommandCallback<SDKMode>>(configCallbacks);
            configCallbacks.clear();
            return pending;
        }
    }

    /**
     * Ends the IP fetch and takes the queued callbacks, so one queued by a callback for the next
     * fetch is not cleared with them.
     */
    private List<ICommandCallback<SDKMode>> takeIpV4Callbacks() {
        synchronized (ConfigManager.class) {
            isFetchingIP = false;
            List<ICommandCallback<SDKMode>> pending = new ArrayList<ICommandCallback<SDKMode>>(ipV4Callbacks);
            ipV4Callbacks.clear();
            return pending;
        }
    }

    public void fetchExternalIPV4Address(ICommandCallback<SDKMode> callback) {
        synchronized (ConfigManager.class) {
            // When a lookup is already running, this callback joins its queue; only the first
            // caller issues the request, and every queued callback gets its outcome.
            if (isFetchingIP) {
                if (callback != null) {
                    ipV4Callbacks.add(callback);
                }
            } else {
                isFetchingIP = true;
                if (callback != null) {
                    ipV4Callbacks.add(callback);
                }
                ConfigFetcher.fetchExternalIPV4Address(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        for (ICommandCallback<SDKMode> callback1 : takeIpV4Callbacks()) {
                            // The Boolean result is not passed on; callbacks receive the current
                            // sdkMode.
                            callback1.onSuccess(sdkMode);
                        }
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        for (ICommandCallback<SDKMode> callback1 : takeIpV4Callbacks()) {
                            callback1.onFailure(error);
                        }
                    }
                });
            }
        }
    }

    public void fetchIPv6Address(){
        Logger.v(LOG_TAG, "In Fetch IPv6 Address");
        synchronized (ConfigManager.class) {
            // The result is only logged here; this class stores nothing and notifies no callbacks.
            ConfigFetcher.fetchIPv6Address(new ICommandCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if(result != null){
                        LogHelper.log("Fetching IPv6 address successful, IPv6 = ", result, LOG_TAG);
                    }
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.v(LOG_TAG,"Fetching IPv6 Address failed with error = "+ error.getError());
                }
            });
        }
    }

    /**
     * Marks initialisation done, takes and clears the queued callbacks so no callback is notified
     * twice, then notifies each with the current sdkMode.
     */
    private void onConfigFetchSuccess() {
        Logger.v(LOG_TAG, "In onConfigFetchSuccess");
        for (ICommandCallback<SDKMode> callback : takeConfigCallbacks(true)) {
            callback.onSuccess(sdkMode);
        }
    }

    public void addConfigFetchCallback(ICommandCallback<SDKMode> callback) {
        // addIfAbsent keeps the same callback from being queued twice, unlike fetchConfigInfo,
        // which adds without that check.
        configCallbacks.addIfAbsent(callback);
    }
    
    public void removeConfigFetchCallback(ICommandCallback<SDKMode> callback) {
        configCallbacks.remove(callback);
    }
    
    /**
     * Clears the stored config and drops the ConfigDB, so init or setConfig must run again before
     * methods that use configDB without a null check; isInitialising and isFetchingIP are left as
     * they are.
     */
    public void resetConfig() {
    	isInitialised = false;
        if (configDB != null) {
            configDB.setFullConfig(new JSONObject());
            configDB.clear();
        }
        configDB = null;
        sdkMode = SDKMode.INACTIVE;
    }

    /**
     * Marks the SDK active without touching isInitialised or configMode.
     */
    public void setConfig(ConfigDB configDB){
        this.configDB = configDB;
        sdkMode = SDKMode.ACTIVE;
    }

    /**
     *
     * @return - returns the complete json object
     */
    public JSONObject getJson(){
        // Returns a fresh empty object rather than null when the SDK is inactive, a fetch is
        // running, or ConfigDB holds no config.
        if(!isActiveMode())
            return new JSONObject();

        JSONObject config = configDB.getFullConfig();

        if (config == null){
            config = new JSONObject();
        }
        return config;
    }

    public SystemConfig getSystemConfig() throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "GetSystemConfig failed");
            throw new ConfigDBException();
        } else {
            return configDB.getSystemConfig();
        }
    }

    /**
     * Feature lookups skip the active check and need only a ConfigDB; without one they return the
     * given default.
     */
    public int getFeatureIntegerConfig(String key, int defaultValue){
        int result = defaultValue;
        if (configDB != null) {
            result = configDB.getFeatureIntegerConfig(key, defaultValue);
        }
        return result;
    }

    public boolean getFeatureBooleanConfig(String key) {
        return getFeatureBooleanConfig(key,false);
    }

    public boolean getFeatureBooleanConfig(String key, boolean defaultValue){
        boolean result = defaultValue;
        if(configDB!=null){
            result = configDB.getFeatureBooleanConfig(key, defaultValue);
        }

        return result;
    }

    public JSONObject getFeatureJSONObjectConfig(String key, JSONObject defaultValue){
        JSONObject result = defaultValue;
        if (configDB != null) {
            result = configDB.getFeatureJSONObjectConfig(key, defaultValue);
        }
        return result;

    }

    public MetricsConfig getMetricsConfig() throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "GetMetricsConfig failed");
            throw new ConfigDBException();
        } else {
            return new MetricsConfig(configDB.getMetricsParams());
        }
    }

    public ChannelConfig getChannelConfig() throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "getChannelConfig failed");
            throw new ConfigDBException();
        } else {
            return configDB.getChannelKeys();
        }
    }

    public String getChannelIDWithMD5Hash(String pub_key, String sub_key, String enc_key){
    	return IDUtils.getChannelIDWithMD5Hash(pub_key, sub_key, enc_key);
    }

    public Set<String> getAllowedDeviceSet() throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "getAllowedDeviceSet failed");
            throw new ConfigDBException();
        } else {
            return configDB.getAllowedDeviceSet();
        }
    }

    public UIConfig getUIConfig() throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "GetUIConfig failed");
            throw new ConfigDBException();
        } else {
            return configDB.getUIConfig();
        }
    }

    public ScreenDeviceConfig getScreenDeviceConfig(String senderApp)
            throws ConfigDBException {
        if (!isActiveMode()) {
            Logger.v(LOG_TAG, "ScreenDeviceConfig failed");
            throw new ConfigDBException();
        } else {
            return configDB.getScreenDeviceConfig(senderApp);
        }
    }

    /*
     * @return returns whether the device is connected to a LAN
     */
    public boolean isConnectedToLAN() {
        return IDUtils.isConnectedToLAN();
    }

    public String getDeviceID() {
        return IDUtils.getMyDeviceID();
    }

    public String getDeviceType() {
        return IDUtils.getMyDeviceType();
    }

    public boolean isScreen() {
        // Any device type other than exactly "android" counts as a screen.
        return !IDUtils.getMyDeviceType().equals("android");
    }

    public String getIPv6Address() throws ConfigDBException{
        // These IP getters check only whether a fetch is running, not the SDK mode; a null IPv6
        // address becomes an empty string.
        if (isInitialising) {
            throw new ConfigDBException();
        } else {
            String ipv6Address = configDB.getIPv6Address();

            if (ipv6Address != null) {
                return ipv6Address;
            }
        }

        return "";
    }

    public String getExternalIPV4Address() throws ConfigDBException {
        if (isInitialising) {
            throw new ConfigDBException();
        } else {
            return configDB.getExternalIPV4Address();
        }
    }

    public String getInternalIPV4Address() {
        // Uses the injected NetworkUtils when one was given, otherwise a new one per call.
        NetworkUtils networkUtils = (mNetworkUtils == null) ? new NetworkUtils() : mNetworkUtils;
        return networkUtils.getIPV4Address();
    }
    
    public String getSessionID() {
        return IDUtils.getSessionID();
    }

    public ConfigMode getConfigMode() {
        return this.configMode;
    }

    public SDKMode getSdkMode() {
        return this.sdkMode;
    }

    public boolean isActiveMode() {
        // Both an inactive SDK and a running fetch count as not active, and the refusal is logged
        // through prettyPrint.
        if (this.sdkMode == SDKMode.INACTIVE || isInitialising) {
            prettyPrint("isActiveMode failed! isInitialising="+isInitialising);
            return false;
        }
        return true;
    }

    /*
     * @return returns whether the device's internal IP is in the configured test IP list
     */
    public boolean isInTestMode() {
        String internalIPV4Address = getInternalIPV4Address();
        // True only when ConfigDB's test IP list contains the exact string returned by
        // getInternalIPV4Address.
        if (configDB != null && configDB.getTestIPs() != null
                && configDB.getTestIPs().contains(internalIPV4Address)) {
            return true;
        }
        return false;
    }

    public Context getContext() {
        if (configDB != null) {
            return configDB.getContext();
        }
        return null;
    }

    /**
     * @return the app ID for the app, without its version suffix
     */
    public String getAppID() {
        return getAppIDWithoutVersionSuffix();
    }

    private String getAppIDWithoutVersionSuffix() {
        String appId = "";
        if (configDB != null) {
            appId = configDB.getAppId();
        }
        String appIdWithoutVersionSuffix;
        try {
            // The regex removes everything from the first dot onward, so "myapp.2" becomes
            // "myapp". An ID without a dot is unchanged, and with no ConfigDB the result is an
            // empty string.
            appIdWithoutVersionSuffix = appId.replaceAll("\\..*$", "");
        } catch (PatternSyntaxException e) {
            Logger.e(LOG_TAG, "Error returning appID without version suffix: " + e.getLocalizedMessage());
            appIdWithoutVersionSuffix = appId;
        }
        return appIdWithoutVersionSuffix;
    }

    public Long timeSinceConfigFetchStartedInSeconds() {
        if(configfetchStartTime == 0L) return 0L;
        Date now = new Date();
        // Elapsed milliseconds are truncated to whole seconds, so 2500 ms gives 2, and Math.abs
        // turns a negative difference into a positive one.
        long secs = Math.abs((int)((now.getTime() - configfetchStartTime) / 1000L));
        return secs;
    }

    public SyncChannelConfig getSyncChannelConfig() {
        if (configDB != null) {
            // Only the presence of configDB is checked; the config itself comes from a static
            // ConfigDB method.
            return ConfigDB.getSyncChannelConfig();
        }
        return null;
    }

    public AppletConfig getAppletConfig() {
        return configDB.getAppletConfig();
    }

    /*
        Method to fetch only the applet config
     */
    public void initAppletFetch(Context context, String appID, ICommandCallback<AppletConfig> callback) {
        Logger.v(LOG_TAG, "Initializing config manager for applet id = " + appID);
        UtilsManager.init(context);
        if(configDB == null) {
            configDB = new ConfigDB();
        }
        configDB.setAppId(appID);
        configDB.setContext(context);
        // Clearing first means an earlier applet config is not left in place while the request
        // runs or after it fails.
        configDB.setAppletConfig(null); // Resetting previous config
        // This path neither checks nor changes isInitialised, isInitialising or sdkMode.
        ConfigFetcher.fetchAppletConfig(new ICommandCallback<AppletConfig>() {
            @Override
            public void onSuccess(AppletConfig result) {
                configDB.setAppletConfig(result);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Logs a banner with the event and the current configMode and sdkMode, at mixed log levels.
     */
    private void prettyPrint(String event) {
        Logger.d(LOG_TAG, "----------------------------------------------------");
        Logger.d(LOG_TAG, event);

        Logger.d(LOG_TAG, "Config API Mode : " + configMode);
        Logger.i(LOG_TAG, "SDK Mode : " + sdkMode);
        Logger.v(LOG_TAG, "Config DB : " + new ConfigDB());

        Logger.d(LOG_TAG, "----------------------------------------------------");
    }

    /**
     * Drops the shared instance, so the next getInstance builds a fresh one with no ConfigDB and
     * all flags cleared.
     */
    public static void removeInstance() {
        configManager = null;
    }

    /**
     * Takes injected dependencies and, unlike the constructor that takes a ConfigManager, does not
     * replace the shared instance.
     */
    public ConfigManager(NetworkUtils networkUtils, ConfigDB configDB) {
        mNetworkUtils = networkUtils;
        this.configDB = configDB;
    }
}
