/*
 * Presents another SyncChannelConnector as an applet channel: it wraps that connector, shares its
 * device, and forwards almost every query, connection, playback, volume and key call to it. Its
 * own logic is in launchApp3. That method asks the wrapped connector to launch and connect using
 * the configured app ID. When the caller has not asked for a running check, a successful
 * connection is followed by a separate command that starts the applet. Only after that second step
 * is success reported. The app ID comes from the ConfigManager singleton at each use, so it must
 * be set before any launch.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import java.util.HashMap;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppletChannel extends SyncChannelConnector implements CommandSender, PlaybackController {
    private static final String TAG = "x";

    /**
     * Wrapped connector that receives the forwarded calls. The constructor dereferences it, so it
     * must be non-null when passed in, and no shown code assigns it again.
     */
    private SyncChannelConnector channel3;

    public AppletChannel(SyncChannelConnector channel3) {
        // Hands the wrapped connector's device to the superclass, so the inherited device field
        // names the same device as the wrapped connector.
        super(channel3.device);
        this.channel3 = channel3;
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public String getAppId() {
        return channel3.getAppId();
    }

    @Override
    public int getPriority() {
        return channel3.getPriority();
    }

    @Override
    public String getChannelName() {
        // For a device whose friendlyName is Living Room, this returns "AppletChannel [Living
        // Room]".
        return "AppletChannel [" + device.friendlyName + "]";
    }

    @Override
    public SyncChannelConfig getDefaultSyncChannelConfig() {
        // The default config is not stored here: the wrapped connector looks it up, keyed by the
        // app ID currently held by ConfigManager.
        SyncChannelConfig config =  channel3.getSyncChannelConfig2(ConfigManager.getInstance().getAppID());
        return config;
    }

    @Override
    public boolean isEnabled() {
        return channel3.isEnabled();
    }

    @Override
    public boolean isAvailable() {
        return channel3.isAvailable();
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "isAppInstalled");
        channel3.checkPowerState(callback);
    }

    @Override
    public boolean isSecure() {
        return channel3.isSecure();
    }

    @Override
    public boolean isLocal() {
        return channel3.isLocal();
    }

    @Override
    public boolean isBusy() {
        return channel3.isBusy();
    }

    @Override
    public boolean isMuted() {
        return channel3.isMuted();
    }

    @Override
    public void runWith(String mode, ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.runWith(mode, callback);
        }
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        channel3.connect2(callback);
    }

    @Override
    public boolean isConnected2() {
        if (channel3 != null)
            return channel3.isConnected2();

        return false;
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        channel3.disconnect2(callback);
    }


    @Override
    public void launchApp2(String appId, String params, ICommandCallback<Boolean> callback) {
        LogHelper.log("isAppInstalled ", appId, TAG);
        channel3.launchApp2(appId, params, callback);
    }

    @Override
    public boolean isVizioType() { return channel3.isVizioType();}


    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean runningCheck, final VideoConnection.ConnectionListener listener) {
        // Built with an instance-initializer subclass of HashMap. The map sent to the wrapped
        // connector holds only the appid entry, and the entries of the params argument are not
        // copied into it.
        final HashMap<String, String> appletParams = new HashMap<String, String>() {
            {
                put("appid", ConfigManager.getInstance().getAppID());
            }
        };

        Logger.v(TAG,"VGA [A] Launching VGA App with params: appid=" + ConfigManager.getInstance().getAppID());
        // The wrapped connector reports the launch through this listener. Each callback is passed
        // on to the caller's listener, and success may first go through the applet launch.
        channel3.launchAndConnect(appletParams, runningCheck, new VideoConnection.ConnectionListener() {
            @Override
            public void onChannelMessage(int type, String message, int belsarioVersion) {
                listener.onChannelMessage(type, message, belsarioVersion);
            }

            @Override
            public void onConnectionSuccess() {
                Logger.w(TAG, "VGA [A] LaunchAndConnect SUCCEEDED for real device!");
                // With runningCheck true, a successful connection is reported at once. Otherwise
                // the applet must still be started, and the caller learns success or failure only
                // from that command's result.
                if (runningCheck == true)
                    listener.onConnectionSuccess();
                else {
                    // Goes through the static requestLaunch into launchApplet. An applet-start
                    // failure reaches the caller as onConnectionFailure, even though the
                    // connection itself succeeded.
                    requestLaunch(AppletChannel.this, new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            listener.onConnectionSuccess();
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            listener.onConnectionFailure(error);
                        }
                    });
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                Logger.w(TAG, "VGA [A] LaunchAndConnect FAILED for real device!");
                listener.onConnectionFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                Logger.w(TAG, "VGA [A] LaunchAndConnect DISCONNECTED for real device!");
                listener.onDisconnection(error);
            }
        });

        // Always returns true, because the outcome arrives later through the listener. The return
        // value does not tell whether the launch worked.
        return true;
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.disconnect3(callback);
        }
    }

    @Override
    public void unLaunchApp2(String appId) {
        channel3.unLaunchApp2(appId);
    }

    @Override
    public boolean isPlaying() {
        if (channel3 != null) {
            return channel3.isPlaying();
        }
        return false;
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.connect3(callback);
        }
    }

    @Override
    public void play(ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.play(callback);
        }
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.stop(callback);
        }
    }

    @Override
    public void pause(ICommandCallback<Boolean> callback) {
        if (channel3 != null) {
            channel3.pause(callback);
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        channel3.setMuted(isMuted);
    }

    @Override
    public int getVolume() {
        return 2;
    }

    @Override
    public void setVolume(float volume) {
        channel3.setVolume(volume);
    }

    @Override
    public float getVolumeLevel() {
        return channel3.getVolumeLevel();
    }

    @Override
    public void addPlaybackProgressListener(PlaybackProgressListener listener) {
        channel3.addPlaybackProgressListener(listener);
    }

    @Override
    public void removePlaybackProgressListener(PlaybackProgressListener listener) {
        channel3.removePlaybackProgressListener(listener);
    }


    /**
     * Starts the applet by sending the configured app ID as a command over the wrapped connector.
     * The command's success value or error is handed unchanged to the given callback.
     */
    private void launchApplet(final ICommandCallback<Boolean> callback) {

        String APPLET_APPID = ConfigManager.getInstance().getAppID();

        Logger.v(TAG, "VGA [B] Starting LaunchApplet for applet = " + APPLET_APPID);

        channel3.sendCommand(APPLET_APPID, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.d(TAG, "VGA [B] LaunchApplet for applet succeeded");
                callback.onSuccess(aBoolean);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(TAG, "VGA [B] LaunchApplet for applet failed");
                callback.onFailure(error);
            }
        });

    }

    /**
     * Static entry point that launchApp3's anonymous listener uses to reach the private
     * launchApplet on a given channel. It takes a raw callback, so type checking of the Boolean
     * result happens only at the call site.
     */
    public static void requestLaunch(AppletChannel appletChannel, ICommandCallback callback) {
        appletChannel.launchApplet(callback);
    }

    @Override
    public void sendKey(KeyCode command, ICommandCallback<Boolean> callback) {
        channel3.sendKey(command, callback);
    }
}
