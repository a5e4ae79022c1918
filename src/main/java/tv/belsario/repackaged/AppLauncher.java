/*
 * Drives an app launch on a TV device through a chain of asynchronous callbacks and reports a
 * single outcome to the stored connection listener. launchApp3 sets an RSVP, then checkAppRunning
 * asks the device whether an app is already running. If one is, a timer polls the sync channel for
 * a hello; if not, launchNewApp sends the launch command. A failed launch or a hello that never
 * arrives leads to terminateCurrentApp and a fresh launch. Every path clears connectionListener
 * after notifying it, so later callbacks stay silent, and most other overrides hand the call
 * straight to the SonyIrccDevice helper.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppLauncher extends SyncChannelConnector {

    private static final String TAG = "rc";

    /**
     * Built once in the constructor, and every device command here goes through it; launchApp2
     * overwrites its deviceAddress before delegating.
     */
    private SonyIrccDevice channel2;

    /**
     * The app store id comes from the device type's config, and the SONY_SCALAR_WEB_API service
     * entry must be an SsdpInstance for the cast to succeed.
     */
    public AppLauncher(Device d) {
        super(d);
        String appStoreId = d.getType().getConfig().mAppStoreId;
        SsdpInstance si = (SsdpInstance) d.services.get(DeviceService.SONY_SCALAR_WEB_API);
        channel2 = new SonyIrccDevice(appStoreId, si);
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> cb) {
        channel2.succeed(cb);
    }

    @Override
    public void run2(ICommandCallback<Boolean> cb) { channel2.checkPairing(cb);}

    @Override
    public void launchApp2(String ip, String appId, ICommandCallback<Boolean> cb) {
        channel2.deviceAddress = ip;
        channel2.succeed(cb);
    }

    @Override
    public int getVolume() { return 2;}

    @Override
    public void connect2(ICommandCallback<Boolean> cb) { channel2.queryAvContent(cb);}

    @Override
    public void runWith(String contentId, ICommandCallback<Boolean> cb) {channel2.confirmPairing(contentId, cb);}

    /**
     * Returns true at once and delivers the result later through the listener. A user-initiated
     * call is turned down immediately with APP_NOT_RUNNING and no launch is attempted.
     */
    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean isUserAction, final VideoConnection.ConnectionListener listener) {
        if (isUserAction) {
            listener.onConnectionFailure(BelsarioError.newError("APP_NOT_RUNNING", "App is not running"));
            return true;
        }

        // Stored so the asynchronous steps below, including SyncHelloWaiter, can report to it;
        // each step sets it to null after reporting.
        connectionListener = listener;

        // A null params map, or one with no appid entry, sends a null app id with the RSVP.
        String appId = params != null ? params.get("appid") : null;

        Logger.v(TAG, "Setting RSVP");

        RsvpRequester rr = new RsvpRequester();
        rr.setRsvp(getAppId(), appId, device.getType().typeName, device.id, new ICommandCallback<Boolean>()
        {
            @Override
            public void onSuccess(Boolean success) {
                Logger.v(TAG, "RSVP onSuccess()");
                // The running-app check starts only after the RSVP succeeds; an RSVP failure ends
                // the sequence in onFailure.
                checkAppRunning(params);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.e(TAG, "SetRSVP failed!");
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    connectionListener = null;
                }
            }
        });

        return true;
    }

    /**
     * The device's answer picks the path. True means an app is already up, so success is judged by
     * waiting for a sync hello. False sends the launch command with one retry allowed.
     */
    private void checkAppRunning(final HashMap<String, String> params) {
        Logger.v(TAG, "Calling isAnyWebAppRunning...");
        channel2.queryAvContent(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean isRunning) {
                Logger.v(TAG, "cmdIsAnyWebAppRunning onSuccess() isRunning: " + isRunning);
                if (isRunning) {
                    startSyncTimer(params);
                } else {
                    launchNewApp(params, true);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.e(TAG, "Failed to check if any web app is running");
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    connectionListener = null;
                }
            }
        });
    }

    /**
     * Closes the running app and launches again, passing retry through so the caller decides
     * whether another terminate-and-launch round may follow.
     */
    private void terminateCurrentApp(final HashMap<String, String> params, final boolean retry) {
        Logger.v(TAG, "Terminating current app ...");
        channel2.terminateApps(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean success) {
                launchNewApp(params, retry);
            }

            @Override
            public void onFailure(BelsarioError error) {
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    connectionListener = null;
                }
            }
        });
    }

    /**
     * A true result reports success. A false result with retry set terminates and relaunches with
     * retry cleared, so at most one extra round follows. A false result without retry reports
     * COMMAND_FAILED.
     */
    private void launchNewApp(final HashMap<String, String> params, final boolean retry) {
        Logger.v(TAG, "Launching new app");
        channel2.sendIrccCommand(params, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    Logger.v(TAG, "App launched, waiting for hello rsp");
                    if (connectionListener != null) {
                        connectionListener.onConnectionSuccess();
                        connectionListener = null;
                    }
                } else {
                    if (retry) {
                        Logger.v(TAG, "Terminating and retrying again ...");
                        terminateCurrentApp(params, false);
                    } else {
                        Logger.w(TAG, "Could not launch app!");
                        if (connectionListener != null) {
                            connectionListener.onConnectionFailure(BelsarioError.newError("COMMAND_FAILED", "Could not launch app"));
                            connectionListener = null;
                        }
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(TAG, "Could not launch app!");
                if (connectionListener != null) {
                    connectionListener.onConnectionFailure(error);
                    connectionListener = null;
                }
            }
        });
    }

    /**
     * Polls the inherited sync channel on each timer tick until it is CONNECTED or the wait rounds
     * run out. With a 1000 ms period starting at 0, the ticks at 0, 1, 2 and 3 s raise waitRounds
     * to 1 through 4. The tick at 4 s finds 4 >= 4, cancels the timer and calls
     * terminateCurrentApp with retry allowed.
     */
    public final class SyncHelloWaiter extends TimerTask {

        private final int maxWaitRounds = 4;

        Timer timer;
        private int waitRounds = 0;
        private HashMap<String,String> params;
        private boolean finished;

        public SyncHelloWaiter(Timer timer, HashMap<String,String> params) {
            this.timer = timer;
            this.finished = false;
            this.params = params;
        }

        @Override
        public void run () {

            // Once an outcome has been decided, a later run neither reports again nor terminates
            // again.
            if (finished) {
                return;
            }

            if(channel.getConnectionState() != BaseSyncClient.ConnectionState.CONNECTED) {
                if (waitRounds >= maxWaitRounds) {
                    Logger.v(TAG, "Timer expired. Terminating current app ...");
                    finished = true;
                    timer.cancel();
                    terminateCurrentApp(params, true);
                } else {
                    waitRounds++;
                    Logger.v(TAG, "No sync hello yet, starting wait round = " + waitRounds +"("+maxWaitRounds+")");
                }
            } else {
                // Message was received, consider sync hello waiting satisfied
                Logger.v(TAG, "Declaring app launch success because we got sync hello");
                finished = true;
                timer.cancel();
                if (connectionListener != null) {
                    connectionListener.onConnectionSuccess();
                    connectionListener = null;
                }
            }

        }
    }

    private final long timeoutMs = 1000;

    private final int maxWaitRounds = 4;

    /**
     * Each call creates its own Timer, and the task cancels that timer when it finishes. The first
     * check runs immediately with delay 0, then every timeoutMs.
     */
    private void startSyncTimer(HashMap<String,String> params) {
        Logger.v(TAG, "Launching timer to check sync");
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new SyncHelloWaiter(timer, params),
                0, timeoutMs);
    }

    /**
     * Listener for the launch in progress; it is null once an outcome has been reported.
     */
    private VideoConnection.ConnectionListener connectionListener;
}
