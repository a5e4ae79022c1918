/*
 * Coordinates the device discovery scanners through a singleton that maps each protocol to its
 * scanner and shares a play mode held in ModeState.currentMode. Setup runs in two stages.
 * startPreConfigScan registers the default scanners (SSDP and MSF, or only TEST) and enters ACTIVE
 * mode with a 30-second timer that drops to PASSIVE. startPostConfigScan later adds the Google
 * Cast and mDNS scanners when remote config allows them. Outside signals (UI shown or hidden,
 * Wi-Fi, config fetch result, app foreground or background) are turned into changeScanMode calls
 * or into setup and uninitialize, and attach must supply the application context before any setup.
 */
package tv.belsario.repackaged;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

public class DiscoveryManager implements AppStateListener {
    public final static String TAG = "VZBDiscoveryManager";

    /**
     * Application context stored by attach; it is null until then, and it is what the scanner
     * getInstance calls receive.
     */
    private Context context;

    /**
     * Created lazily by getInstance and returned on every later call.
     */
    private static DiscoveryManager instance = null;
    /**
     * Holds at most one scanner per DiscoveryProtocol, because each put replaces any scanner
     * already under that key; iteration order over this ConcurrentHashMap is not fixed.
     */
    public Map<DiscoveryProtocol, ModeState> scanners;
    /**
     * Epoch milliseconds of the last switch into ACTIVE mode; 0 means no active scan has started,
     * and uninitialize does not reset it.
     */
    private long lastScanStartTime = 0;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * first calls getInstance, and the passive timer runs on that thread.
     */
    protected Handler handler;
    /**
     * True while passiveModeRunnable is posted and has neither run nor been cancelled;
     * changeScanMode compares it with its force argument.
     */
    protected boolean passiveTimerPending = false;

    //  Config key for the minimum Android version supported by the mDNS scanner
    private static final String MIN_SUPPORTED_VERSION_KEY = "data.items.discoveryModule.scanners.mdns.androidMinSupportedVersion";

    /**
     * Set once the default scanners are registered; only uninitialize clears it.
     */
    boolean preConfigInitialized = false;
    /**
     * Set once the config-gated scanners are added; isInitialized is true while either flag is
     * set.
     */
    boolean postConfigInitialized = false;

    /**
     * Adds the config-gated scanners, Google Cast first and then mDNS; each add skips a protocol
     * already present in the map.
     */
    private void initScanners() {
        addGoogleCastScanner();
        addMdnsScanner();
    }

    private void addDefaultScanners() {
        // have a test scanner
        if (BelsarioContext.getInstance().isLoggingSuspended()) {
            Logger.i(TAG, "Adding TEST scanner");
            scanners.put(DiscoveryProtocol.TEST, TestDeviceManager.getInstance());
            // Returning here leaves SSDP and MSF unregistered for this init cycle.
            return;
        }

        //  Initialize SSDP scanner
        Logger.d(TAG, "Adding SSDP scanner");
        scanners.put(DiscoveryProtocol.SSDP, SsdpScanner.getInstance(context));

        //  Initialize the MSF scanner
        Logger.d(TAG, "Adding MSF scanner");
        scanners.put(DiscoveryProtocol.MSF, MsfScanner.getInstance(context));
    }

    private void addMdnsScanner() {

        // Stops a second add within one init cycle; the map is emptied only by removeAllScanners.
        if (scanners.containsKey(DiscoveryProtocol.MDNS)) {
            Logger.w(TAG, "initMdnsScanner_postConfig - IGNORING as mdns has already been added.");
            return;
        }

        // mDNS is skipped when no VIZIO_SMARTCAST device config exists.
        try {
            if (ConfigManager.getInstance().getScreenDeviceConfig(DeviceType.VIZIO_SMARTCAST.configKey) == null) {
                Logger.d(TAG, "initMdnscanner_postConfig - NOT ADDING mdns as VIZIO_SMARTCAST is not an allowed device");
                return;
            }
        } catch (ConfigDBException e) {
            // A failed lookup is only logged, and the method goes on to the version check.
            Logger.e(TAG, "initMdnsScanner_postConfig - FAILED to fetch ScreenDeviceConfig " + e);
        }

        // The minimum SDK comes from the config JSON, with 21 passed as the third argument.
        // Example: a configured 24 with SDK_INT 23 leaves mDNS out.
        int minimumVersionSupported = JSONReader.getInteger(ConfigManager.getInstance().getJson(), MIN_SUPPORTED_VERSION_KEY, 21);
        int current = android.os.Build.VERSION.SDK_INT;
        if (current >= minimumVersionSupported) {
            Logger.d(TAG, "Adding MDNS scanner");
            MdnsScanner scanner = MdnsScanner.getInstance(context);
            scanners.put(DiscoveryProtocol.MDNS, scanner);
        } else {
            Logger.d(TAG, "NOT initializing MDNS scanner as version " + current + " is less than " + minimumVersionSupported);
        }
        logScanners();
    }

    private void addGoogleCastScanner() {

        if (scanners.containsKey(DiscoveryProtocol.GCAST)) {
            Logger.w(TAG, "initGooglecastScanner_postConfig - IGNORING as googlecast has already been added.");
            return;
        }

        // Google Cast is wanted when a config exists for Chromecast or for Sony Android TV; it is
        // skipped only when both lookups return null.
        try {
            if ( (ConfigManager.getInstance().getScreenDeviceConfig(DeviceType.CHROMECAST.configKey) == null)
                    && (ConfigManager.getInstance().getScreenDeviceConfig(DeviceType.SONY_ANDROID_TV.configKey) == null)) {
                Logger.d(TAG, "initGooglecastScanner_postConfig - NOT ADDING googlecast as neither Chromecast nor Sony Android TV are allowed");
                return;
            }
        } catch (ConfigDBException e) {
            Logger.e(TAG, "initGoogleCastScanner_postConfig - FAILED to fetch ScreenDeviceConfig " + e);
            // Unlike the mDNS path, a failed config lookup here ends the add.
            return;
        }

        // The app id always comes from the Chromecast config, even when only Sony Android TV is
        // allowed; a null or empty id leaves GCAST unregistered.
        String gcast_appid = DeviceType.CHROMECAST.getConfig().mAppStoreId;
        if (!TextUtils.isEmpty(gcast_appid)) {
            Logger.d(TAG, "Adding GCAST scanner");
            CastDeviceScanner scanner = CastDeviceScanner.getInstance(context, gcast_appid);
            scanners.put(DiscoveryProtocol.GCAST, scanner);
        }
        logScanners();
    }

    /**
     * Only drops the map entries; uninitialize calls onReset on each scanner before this runs.
     */
    private void removeAllScanners() {
        Logger.d(TAG, "Removing all scanners");
        scanners.clear();
        logScanners();
    }

    /**
     * Builds a bracketed, space-separated list of keys: SSDP and MSF give [SSDP MSF] in map order,
     * and an empty map gives [].
     */
    private String describeScanners() {
        StringBuilder describe_scanners = new StringBuilder();
        for (DiscoveryProtocol p : scanners.keySet()) {
            String s = p.toString();
            if (describe_scanners.toString().equals("")) {
                describe_scanners = new StringBuilder(s);
            } else {
                describe_scanners.append(" ").append(s);
            }
        }
        describe_scanners = new StringBuilder("[" + describe_scanners + "]");
        return describe_scanners.toString();
    }


    /**
     * Private, so instances come only from getInstance.
     */
    private DiscoveryManager() {
        scanners = new ConcurrentHashMap<>();
        handler = new Handler();
    }

    /**
     * Must run before startPreConfigScan or startPostConfigScan, because scanners are created with
     * the stored context; it also registers for the onBackground and onForeground callbacks.
     */
    public void attach(Application app) {
        //  NOTE: The app context is needed before any operations occur for the scanners. So do the attach on calling attach
        context = app.getApplicationContext();

        //  Listen to app state changes
        AppStateMonitor.getInstance().addListener(this);
    }


    public static DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    private void logScanners() {
        Logger.v(TAG, "Scanners=" + describeScanners() + " mode=" + ModeState.currentMode.toString() + " passiveRunnable=" + passiveTimerPending);
    }

    /**
     * Internal mode changes pass force false, so moving to ACTIVE this way cancels any pending
     * passive timer instead of arming one.
     */
    private void setScanMode(ModeState.PlayMode newMode) {
        changeScanMode( newMode, false );
    }

    /**
     * Synchronized so that mode switches and timer updates do not interleave. It is ignored until
     * isInitialized is true. Each case changes ModeState only on a real transition, then settles
     * the passive timer and logs the result.
     */
    public synchronized void changeScanMode(ModeState.PlayMode newMode, boolean force) {
        if( !isInitialized() ) {
            Logger.e(TAG, "Called change scan mode when didInitScan is false");
            return;
        }
        switch(newMode) {
            case ACTIVE:
                if (ModeState.currentMode != ModeState.PlayMode.ACTIVE) {
                    Logger.i(TAG, "Changing mode - ACTIVE");
                    ModeState.setMode(ModeState.PlayMode.ACTIVE);
                    startActiveScan();
                }
                // In ACTIVE, force true arms a 30 s timer back to PASSIVE and force false cancels
                // it. Nothing happens when force already equals passiveTimerPending, so a repeated
                // forced call does not restart a running timer. Example: onForeground posts the
                // timer at t=0, and at t=30 s the mode becomes PASSIVE unless onBelsarioUIShown
                // cancelled the timer first.
                if( force != passiveTimerPending ) {
                    if( !force ) {
                        handler.removeCallbacks(passiveModeRunnable);
                        passiveTimerPending = false;
                    } else {
                        // Removing first keeps at most one copy of the runnable pending.
                        handler.removeCallbacks(passiveModeRunnable);
                        handler.postDelayed(passiveModeRunnable, 30000L);
                        passiveTimerPending = true;
                        Logger.v(TAG, "Set 30 secs timeout to go to passive state");
                    }
                }
                break;
            case PASSIVE:
                // PASSIVE is entered only from ACTIVE; from STOPPED the mode stays STOPPED and
                // only the timer is cleared.
                if( ModeState.currentMode == ModeState.PlayMode.ACTIVE ) {
                    Logger.i(TAG, "Changing mode - PASSIVE");
                    ModeState.setMode(ModeState.PlayMode.PASSIVE);
                    startPassiveScan();
                }

                //  Make sure any active timer is cancelled
                handler.removeCallbacks(passiveModeRunnable);
                passiveTimerPending = false;
                break;
            case STOPPED:
                if( ModeState.currentMode != ModeState.PlayMode.STOPPED ) {
                    Logger.i(TAG, "Changing mode - STOPPED");
                    ModeState.setMode(ModeState.PlayMode.STOPPED);
                    stopScan();
                }
                //  Make sure any active timer is cancelled
                handler.removeCallbacks(passiveModeRunnable);
                passiveTimerPending = false;
                break;
            default:
                Logger.e(TAG, "Unexpected scan mode!");
                break;
        }
        logScanners();
    }

    /**
     * Calls activate() on each registered scanner when the mode becomes PASSIVE.
     */
    private void startPassiveScan() {
        Logger.d(TAG, "Starting passive scan");
        for (ModeState scanner : scanners.values()) {
            scanner.activate();
        }
    }

    /**
     * Records the start time that getScanElapsedSeconds reads, then calls deactivate() on each
     * scanner when the mode becomes ACTIVE.
     */
    private void startActiveScan() {
        lastScanStartTime = new Date().getTime();

        Logger.d(TAG, "Starting scan");
        for (ModeState scanner : scanners.values()) {
            scanner.deactivate();
        }
    }

    /**
     * Calls refresh() on each scanner when the mode becomes STOPPED.
     */
    private void stopScan() {
        Logger.d(TAG, "Stopping scan");
        for (ModeState scanner : scanners.values()) {
            scanner.refresh();
        }
    }

    public boolean isInitialized() {
        return preConfigInitialized || postConfigInitialized;
    }

    /**
     * Runs the pre-config stage first, so the defaults and ACTIVE mode exist, then adds the
     * config-gated scanners once per init cycle. onCreate is called on every scanner in the map,
     * defaults included. Unless the mode is STOPPED, the new GCAST and MDNS scanners get the same
     * deactivate() call that startActiveScan makes, so they join a scan already under way.
     */
    public void startPostConfigScan() {
        startPreConfigScan();
        if( !postConfigInitialized ) {
            Logger.d(TAG, "Initializing scan post config");
            // Setting the flag first turns repeated calls, such as a second config success, into
            // no-ops.
            postConfigInitialized = true;
            initScanners();
            for (ModeState scanner : scanners.values()) {
                scanner.onCreate();
            }
            if( ModeState.currentMode != ModeState.PlayMode.STOPPED ) {
                ModeState gcast = scanners.get(DiscoveryProtocol.GCAST);
                if (gcast != null) {
                    Logger.d(TAG, "Starting scan (post config scanners)");
                    gcast.deactivate();
                }
            }
            if( ModeState.currentMode != ModeState.PlayMode.STOPPED ) {
                ModeState mdnsScanner = scanners.get(DiscoveryProtocol.MDNS);
                if (mdnsScanner != null) {
                    Logger.d(TAG, "Starting scan (post config scanners)");
                    mdnsScanner.deactivate();
                }
            }
        }
    }

    public void startPreConfigScan() {
        if( !preConfigInitialized ) {
            Logger.d(TAG, "Initializing scan pre config");
            // The flag must be set before the changeScanMode call below, which returns early while
            // isInitialized is false.
            preConfigInitialized = true;
            ServiceActionQueue.init();
            addDefaultScanners();
            for (ModeState scanner : scanners.values()) {
                // Only the defaults are in the map here, since uninitialize empties it and the
                // post-config stage cannot run first.
                scanner.onDestroy();
            }
            // Enters ACTIVE with force true, which arms the 30 s fall back to PASSIVE.
            changeScanMode(ModeState.PlayMode.ACTIVE, true);
        }
    }

    /**
     * Tears everything down, including the pre-config scanners.
     */
    public void onConfigFetchFailed() {
        Logger.i(TAG, "External signal - onConfigFetchFailure");
        uninitialize();
    }

    /**
     * The post-config scanners are set up before the metrics event and before the early-detected
     * devices are pushed.
     */
    public void onConfigFetchSucceeded() {
        Logger.i(TAG, "External signal - onConfigFetchSuccess");
        startPostConfigScan();
        MetricsLogger.logDeviceDiscoveryStarted();
        ServiceActionQueue.pushEarlyDetectedDevices();
    }

    public void onBelsarioUIHidden() {
        Logger.i(TAG, "External signal - onBelsarioUIHidden");
        setScanMode(ModeState.PlayMode.PASSIVE);
    }

    public void onBelsarioUIShown() {
        Logger.i(TAG, "External signal - onBelsarioUIShown");
        setScanMode(ModeState.PlayMode.ACTIVE);
    }

    /**
     * Only the pre-config stage starts here; the gated scanners wait for onConfigFetchSucceeded.
     */
    public void onWifiConnected() {
        Logger.i(TAG, "External signal - onWifiConnected");
        startPreConfigScan();
    }

    public void onWifiDisconnected() {
        Logger.i(TAG, "External signal - onWifiDisconnected");
        uninitialize();

    }

    /**
     * Backgrounding calls refresh() on every scanner and cancels the passive timer.
     */
    @Override
    public void onBackground() {
        Logger.i(TAG, "External signal - onAppBackground");
        setScanMode(ModeState.PlayMode.STOPPED);
    }

    /**
     * Forced, unlike onBelsarioUIShown, so coming back to the foreground goes ACTIVE for 30 s and
     * then PASSIVE.
     */
    @Override
    public void onForeground() {
        Logger.i(TAG, "External signal - onAppForeground");
        changeScanMode(ModeState.PlayMode.ACTIVE, true);
    }

    /**
     * Posted on handler by changeScanMode; when it fires, the manager drops to PASSIVE.
     */
    private final Runnable passiveModeRunnable = new Runnable() {
        @Override
        public void run() {
            applyScanMode(DiscoveryManager.this, ModeState.PlayMode.PASSIVE );
            passiveTimerPending = false;
        }
    };

    /**
     * Static route that passiveModeRunnable uses to reach the private setScanMode.
     */
    public static void applyScanMode(DiscoveryManager discoveryManager, ModeState.PlayMode m) {
        discoveryManager.setScanMode(m);
    }

    /**
     * Whole seconds since the last switch to ACTIVE, with the millisecond difference divided by
     * 1000, cast to int and passed through Math.abs. Example: a start 90,700 ms ago gives 90. The
     * result is 0 when no active scan has started.
     */
    public Long getScanElapsedSeconds() {

        if (lastScanStartTime == 0) {
            return 0L;
        }

        return (long) Math.abs((int) ((new Date().getTime() - lastScanStartTime) / 1000L));
    }

    /**
     * Does nothing unless initialized. The STOPPED switch must come before the flags are cleared,
     * because changeScanMode ignores calls once isInitialized is false. onReset runs on each
     * scanner before the map is emptied. Leaving the mode at STOPPED lets the next
     * startPreConfigScan make a real transition to ACTIVE.
     */
    public void uninitialize() {
        if( isInitialized() ) {
            setScanMode(ModeState.PlayMode.STOPPED);
            for (ModeState scanner : scanners.values()) {
                scanner.onReset();
            }
            removeAllScanners();
            ServiceActionQueue.uninit();
            Logger.d(TAG, "Uninitializing scan");
            this.preConfigInitialized = false;
            this.postConfigInitialized = false;
        }
    }
}
