/*
 * Before any launch, launchApp3 asks DIAL whether the screen app is running. It then succeeds,
 * fails with APP_NOT_RUNNING, or launches with the data, and it polls for the launch when the
 * device JSON asks for verification. play() binds to CymeRenPlatform inline: it stores an
 * InstallDiscoveryCallback in static InstallRequest fields and then starts or notifies the
 * platform according to its state. The result comes back through InstallDiscoveryCallback and
 * InstallFutureCallback, which call the static bridges at the end of this class. Those bridges
 * post success or failure on the UI thread. Listeners here are used without null checks.
 */
package tv.belsario.repackaged;

import android.content.Context;

import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.cymeren.ContextHolder;
import platform.CymeRenPlatform;
import platform.PlatformInitializer;
import platform.PlatformListener;

import java.util.HashMap;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Connector for Fire TV: app launch and running checks go through DIAL, and play() opens the app
 * store through the CymeRen remote install service.
 */
public class FireTvConnector extends SyncChannelConnector {
    private static final String TAG = "c5";

    /**
     * Its JSON supplies the controllerInfo flags read by isPlaying and launchAppWithData.
     */
    private ScreenDeviceConfig deviceConfig;
    private DialAppController dialLauncher;

    public static String getLogTag() {
        return TAG;
    }

    public FireTvConnector(Device inst) {
        super(inst);

        this.deviceConfig = inst.getType().getConfig();

        // Get Dial information
        String dialName = inst.getType().getConfig().mDialName;

        // Dial launcher
        SsdpInstance dialS = (SsdpInstance) inst.services.get(DeviceService.DIAL);

        this.dialLauncher = new DialAppController(dialName, dialS);

    }

    private void notifyAppStoreLaunched(final ICommandCallback<Boolean> callback)
    {
        Logger.d(getLogTag(), "Launch app store success");
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run()
            {
                callback.onSuccess(Boolean.TRUE);
            }
        });
    }

    private void reportInstallError(final ICommandCallback<Boolean> callback,
                                       final Exception error)
    {
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run()
            {
                // A null exception gets a fixed message; the error code is always GENERIC_ERROR.
                String msg = error != null ?
                        error.getLocalizedMessage() :
                        "Unknown FireTV install discovery error";
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", msg));
            }
        });
    }

    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        Logger.v(getLogTag(), "Launching app store");

        Context ctx = BelsarioContext.getInstance().getContext();

        // These fields are static, so each play call replaces the callback that any earlier call
        // stored.
        InstallRequest.listener = new InstallDiscoveryCallback(this, callback);
        InstallRequest.serviceId = new NamedConfig("amzn.wp.install");
        PlatformListener connectionCallback = InstallRequest.descriptor;
        // A missing Context throws before any binding, and the callback is never called.
        if (ctx == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        CymeRenPlatform platform = CymeRenPlatform.InstanceHolder.INSTANCE;
        Context applicationContext = ctx.getApplicationContext();
        synchronized (platform.lock) {
            platform.packageName = applicationContext.getPackageName();
            WhisperLog.logInfo("CymeRenPlatform", "bindSdk: app=" + platform.packageName, null);
            ContextHolder contextHolder = new ContextHolder();
            contextHolder.context = applicationContext;
            boolean bound;
            try {
                // The contains check keeps repeated play calls from registering the descriptor
                // listener twice.
                if (!platform.listeners.contains(connectionCallback)) {
                    platform.listeners.add(connectionCallback);
                }
                // Ordinal 0 moves to STARTING and starts the platform on a worker thread. Ordinal
                // 1 only logs. Ordinal 2 posts a ListenerNotifier to the main thread. Any other
                // ordinal sets bound to false.
                int state = platform.state.ordinal();
                bound = true;
                switch (state) {
                    case 0:
                        WhisperLog.logFine("CymeRenPlatform", "bindSdk: starting platform", null);
                        platform.state = CymeRenPlatform.ConnectionState.STARTING;
                        ThreadUtils.postToWorker("CymeRenPlatform_start",
                                new PlatformInitializer(platform, contextHolder));
                        break;
                    case 1:
                        WhisperLog.logFine("CymeRenPlatform", "bindSdk: already is starting", null);
                        break;
                    case 2:
                        WhisperLog.logFine("CymeRenPlatform", "bindSdk: already started", null);
                        ThreadUtils.postToMain("CymeRenPlatform_callbk", platform.new ListenerNotifier(1, 0));
                        break;
                    default:
                        WhisperLog.logSevere("CymeRenPlatform",
                                "bindSdk: unrecognized platform state:" + platform.state, null);
                        bound = false;
                        break;
                }
            } catch (Exception e) {
                WhisperLog.logSevere("CymeRenPlatform", "bindSdk: error initializing PlatformManager.", e);
                // Any exception while binding leaves the platform STOPPED.
                platform.state = CymeRenPlatform.ConnectionState.STOPPED;
                bound = false;
            }
            // bound is only logged; the caller's callback is never told about it.
            WhisperLog.logInfo("CymeRenPlatform", "bindSdk: done, result=" + bound, null);
        }
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {
        // nothing
    }

    @Override
    public boolean isPlaying() {
        // Reads controllerInfo.canLaunchAppStore from the device JSON and returns true when the
        // key is missing.
        return JSONReader.getBoolean(deviceConfig.mJson,
                "controllerInfo.canLaunchAppStore", true);
    }

    @Override
    public int getAppStatus() {
        return 1;
    }

    private void launchAppWithData(final HashMap<String, String> data,
                           final VideoConnection.ConnectionListener listener) {
        // A caller's non-null map is changed in place, because "deviceid" is added to it.
        final HashMap<String, String> appData = (data != null) ? data : new HashMap<String, String>();
        appData.put("deviceid", this.device.id);

        // Verification is on unless the JSON disables it; the attempt limit defaults to 30.
        boolean doPollLaunch = JSONReader.getBoolean(deviceConfig.mJson,
                "controllerInfo.shouldVerifyAppLaunch", true);
        if (!doPollLaunch) {
            Logger.v(getLogTag(), "Launching app without verification");
            dialLauncher.launchAppDefault(appData, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean object) {
                    Logger.v(getLogTag(), "App launched, waiting for hello rsp");
                    listener.onConnectionSuccess();
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.w(getLogTag(), "Could not launch app!");
                    listener.onConnectionFailure(error);
                }
            });
        }
        else {
            final int MAX_POLL = JSONReader.getInteger(deviceConfig.mJson,
                    "controllerInfo.appLaunchVerificationMaxAttempts",
                    30);
            Logger.v(getLogTag(), "Launching app with verification (max attempts: " + MAX_POLL + ")");
            dialLauncher.launchAppWithVerification(appData, MAX_POLL, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean object) {
                    Logger.v(getLogTag(), "App launched, waiting for hello rsp");
                    listener.onConnectionSuccess();
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.w(getLogTag(), "Could not launch app!");
                    listener.onConnectionFailure(error);
                }
            });
        }
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        this.dialLauncher.isAppAvailable(callback);
    }

    @Override
    public void connect2(final ICommandCallback<Boolean> callback) {
        // connect2 does the same as disconnect2: a DIAL running check.
        disconnect2(callback);
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        this.dialLauncher.pollAppInstalled(callback);
    }

    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {
        this.dialLauncher.checkAppRunning(callback);
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
        // Reports success at once without contacting the device.
        callback.onSuccess(true);
    }

    @Override
    public void launchApp2(String runpath, String token, final ICommandCallback<Boolean> callback) {
        // The token becomes the DIAL appName and stays set after the check.
        this.dialLauncher.appName = token;
        this.dialLauncher.isAppAvailable(callback);
    }

    @Override
    public boolean launchApp3(final HashMap<String, String> data,
                              final boolean mustBeRunning,
                              final VideoConnection.ConnectionListener listener) {
        // Always returns true; the outcome reaches the listener later.
        this.disconnect2(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                if (object) {
                    Logger.d(getLogTag(), "App is already running");
                    listener.onConnectionSuccess();
                }
                else if (mustBeRunning) {
                    listener.onConnectionFailure(BelsarioError.newError(
                            "APP_NOT_RUNNING", "Screen app is not running"));
                }
                else {
                    Logger.d(getLogTag(), "App is not running; launching it");
                    launchAppWithData(data, listener);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(getLogTag(), "Could not check if app is running");
                listener.onConnectionFailure(error);
            }
        });

        return true;
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        LayoutsConfig.FireTVChannelType channelType = LayoutManager.getLayoutsConfig().getFireTVChannelType();
        // The DEVICE_ID layout type gets a PubNub channel config keyed by "device_id"; every other
        // type uses the superclass default.
        if (LayoutsConfig.FireTVChannelType.DEVICE_ID == channelType) {
            return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
        }
        return super.createDefaultChannelConfig();
    }

    /**
     * These static bridges let the package-level callback classes reach this connector's private
     * methods.
     */
    public static void onInstallError(FireTvConnector self, Exception exception, ICommandCallback callback) {
        self.reportInstallError(callback, exception);
    }

    public static void onLaunchApp(FireTvConnector self, HashMap data, VideoConnection.ConnectionListener listener) {
        self.launchAppWithData(data, listener);
    }

    public static void onAppStoreLaunched(FireTvConnector self, ICommandCallback callback) {
        self.notifyAppStoreLaunched(callback);
    }
}
