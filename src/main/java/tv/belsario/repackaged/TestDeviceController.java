/*
 * Simulates a device connector: each operation answers from a ConfigFlags object instead of a real
 * channel, mostly after a delay from the same flags, scheduled with AsyncManager.runOnUIDelayed.
 * The flags come from the device's TestDevice services at construction and can be replaced with
 * setSettings. stop, connect2 and disconnect2 answer true synchronously, and the playback event
 * hooks do nothing. Delays are read when a call is made, but results are read when the delayed
 * task runs, so changing settings in between changes the answer.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class TestDeviceController extends SyncChannelConnector implements CommandSender, AppClient, PlaybackController {

    private ConfigFlags settings;

    /**
     * Returns the object it stored, so the call can be chained.
     */
    public ConfigFlags setSettings(ConfigFlags settings) {
        this.settings = settings;
        return settings;
    }


    @Override
    public void onPlaybackError(VideoInfo videoInfo, String error) {

    }

    @Override
    public void launchAndConnect(final HashMap<String, String> playRequestParams, boolean sendBelsarioTokenAsQueryParam, final VideoConnection.ConnectionListener listener) {
        // The launch outcome is decided when the delay ends, not when launchAndConnect is called.
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                boolean result = settings.isLaunchSuccessful();
                if (result) {
                    // On success the listener gets a "launched" channel message first and
                    // onConnectionSuccess only after a second launch delay; with a 500 ms delay
                    // these arrive at about 500 ms and 1000 ms.
                    listener.onChannelMessage(1, "launched", 2);
                    notifyLaunchSuccess(listener);
                } else {
                    // A failed launch reports a connection failure and never calls
                    // onConnectionSuccess.
                    listener.onConnectionFailure(BelsarioError.newError(""));
                }
            }
        }, settings.getLaunchDelay());
    }

    private void notifyLaunchSuccess(final VideoConnection.ConnectionListener listener) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onConnectionSuccess();
            }
        }, settings.getLaunchDelay());
    }


    @Override
    public String getAppId() {
        return super.getAppId();
    }

    @Override
    public void disconnect3(final ICommandCallback<Boolean> callback) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(settings.getDisconnectResult());
            }
        }, settings.getDisconnectDelay());
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {
        // Answers at once on the caller's thread, unlike the delayed operations.
        callback.onSuccess(true);
    }

    @Override
    public boolean isConnected2() {
        return settings.isConnected();
    }

    @Override
    public boolean isPlaying() {
        // The flags decide the playing state only when they override it; otherwise the base
        // connector answers.
        if (settings.overridesPlaying()) {
            return settings.isPlaying();
        }
        return super.isPlaying();
    }

    @Override
    public boolean isActive() {
        return false;
    }


    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        callback.onSuccess(true);
    }

    @Override
    public void onPlaybackStarted(VideoInfo videoInfo) {

    }

    @Override
    public void onSeeked(VideoInfo videoInfo, long seekTime) {

    }

    @Override
    public void onPlaybackProgress(VideoInfo videoInfo, long progressTime) {

    }

    @Override
    public void onPlaybackPaused(VideoInfo videoInfo) {

    }

    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(settings.getPlayResult());
            }
        }, settings.getPlayDelay());
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        // Synchronous true; AppStatusCheckCommand reads this result as the app running, so with
        // this controller that step reports success whenever it is reached.
        callback.onSuccess(true);
    }


    @Override
    public void runWith(final String pin, final ICommandCallback<Boolean> listener) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                // Accepts exactly the two strings "123" and "12345678"; any other pin, including
                // null, yields false after the pin delay.
                boolean result = "123".equals(pin) || "12345678".equals(pin);
                listener.onSuccess(result);
            }
        }, settings.getPinDelay());
    }

    @Override
    public void queryRunState(final ICommandCallback<Boolean> listener) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                boolean result = settings.isRunning();
                listener.onSuccess(result);
            }
        }, settings.getStatusDelay());
    }

    public ConfigFlags getSettings() {
        return settings;
    }

    @Override
    public void connect3(final ICommandCallback<Boolean> callback) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                boolean result = settings.getConnectResult();
                callback.onSuccess(result);
            }
        }, settings.getConnectDelay());
    }


    @Override
    public void run2(final ICommandCallback<Boolean> callback) {
        AsyncManager.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                boolean result = settings.getRunResult();
                callback.onSuccess(result);
            }
        }, settings.getRunDelay());
    }

    @Override
    public void checkPowerState(final ICommandCallback<Boolean> callback) {

        Runnable task;
        // The failure flag is checked when the call is made and beats getAppStatusResult; when
        // set, callers get onFailure rather than a false result.
        if (settings.failsAppStatus()) {
            task = new Runnable() {
                @Override
                public void run() {

                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Failed to fetch AppStatus"));
                }
            };

        } else {

            task = new Runnable() {
                @Override
                public void run() {

                    boolean result = settings.getAppStatusResult();
                    callback.onSuccess(result);
                }
            };
        }

        AsyncManager.runOnUIDelayed(task, settings.getStatusDelay());

    }

    @Override
    public void launchApp2(String status, String payload, final ICommandCallback<Boolean> callback) {
        // status and payload are ignored; the callback gets the same answer as checkPowerState.
        checkPowerState(callback);
    }


    public TestDeviceController(Device device) {
        super(device);

        // Replaces the inherited channel with a client whose getChannel builds a new BaseChannel
        // on every call; its send only passes through to BaseChannel.
        this.channel = new BaseSyncClient() {
            @Override
            public BaseChannel getChannel() {
                return new BaseChannel("") {
                    @Override
                    public void send(SyncMessage message, final ICommandCallback<Boolean> callback) {
                        super.send(message, callback);
                    }
                };
            }
        };

        // take the connection settings from the test device services
        for (SsdpInstance2 service : device.services.values()) {
            // Each TestDevice service with non-null connection info overwrites settings, so when
            // there are several the last one iterated wins.
            if (service instanceof TestDevice) {
                TestDevice testService = (TestDevice) service;
                ConfigFlags connection = testService.getConnectionInfo();
                if (connection != null) {
                    this.settings = connection;
                }
            }
        }
    }

}
