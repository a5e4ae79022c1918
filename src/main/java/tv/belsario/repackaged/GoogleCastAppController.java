/*
 * Starts or joins a receiver app on a Google Cast device and tracks the resulting session for a
 * sync-channel connector. launchApp3 reads the device config. If the shared GoogleCastFacade is
 * already connected, it goes straight to joinOrLaunchApp; otherwise it connects first and
 * continues from the connect callback. Join and launch commands report back through
 * onReceiverConnected, which records the session id, selects the media route and notifies the
 * connection listener, or through onReceiverFailed, which tears the session down. A Cast listener
 * registered in connectToGooglePlayServices clears appStarted when the receiver disconnects and
 * forwards volume changes to playback listeners. The connection, session id and volume live in the
 * facade singleton, while this class keeps only the flags, ids and listener it needs to route
 * callbacks.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.text.TextUtils;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import java.util.HashMap;
import java.util.Locale;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * This class launches/joins/monitors an App on the GOOGLECAST device.
 */
public class GoogleCastAppController extends SyncChannelConnector {
    private static final String LOG_TAG = "y5";

    /**
     * The device's GOOGLECAST service entry, kept so selectMediaRoute can read its connectionInfo
     * route later.
     */
    private GoogleCastDevice googleCastState;
    private CastDevice castDevice;
    /**
     * True from a successful join or launch until the receiver disconnects or tearDownSession runs
     * while connected. disconnect2 reports the app as running only when this flag and the facade
     * connection are both true.
     */
    private boolean appStarted;
    /**
     * Copied from launchApp3's mustJoinExisting; when true, joinOrLaunchApp joins even if no
     * matching app is running.
     */
    private boolean joinExisting;
    /**
     * Receiver app id from this device type's config, compared with the running app id in
     * joinOrLaunchApp; it stays empty when that config is null.
     */
    private String appStoreId;
    private boolean isFullAppType = false;
    private String sessionId = null;
    /**
     * Listener for the current launch attempt. It is kept after success so a later disconnect can
     * be reported, and set to null after a failure or disconnect so each of those is reported to
     * it at most once.
     */
    private VideoConnection.ConnectionListener connectionCallback;
    /**
     * Set only when launchApp3 has to connect first; the connect callback continues to
     * joinOrLaunchApp only while this is true.
     */
    private boolean connecting;
    /**
     * Fans volume and mute changes from castListener out to the playback listeners added through
     * addPlaybackProgressListener.
     */
    private final ListenerRegistry eventBroadcaster = new ListenerRegistry();

    // ------------------------------------------------------------------------
    // Construction
    // ------------------------------------------------------------------------

    public GoogleCastAppController(Device deviceInstance) {
        super(deviceInstance);
        // A missing entry fails with NullPointerException when castDevice is read just below, and
        // a service of another class fails this cast with ClassCastException.
        googleCastState = (GoogleCastDevice) deviceInstance.services.get(DeviceService.GOOGLECAST);
        castDevice = googleCastState.castDevice;
        appStarted = false;
        sessionId = null;
        connecting = false;
    }

    // ------------------------------------------------------------------------
    // Public APIs - App Connect, Disconnect
    // ------------------------------------------------------------------------

    @Override
    public int getSyncType() {
        return 1;
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        // Any sync type other than GOOGLECAST_CUSTOM_CHANNEL, null included since the check uses
        // ==, falls back to a PubNub channel config built with "session_id", the same key
        // buildEnrichmentData fills.
        LayoutsConfig.ChromecastSyncType chromecastSyncType = ConfigFacade.getInstance().getSyncType();
        if (LayoutsConfig.ChromecastSyncType.GOOGLECAST_CUSTOM_CHANNEL == chromecastSyncType) {
            return SyncChannelConfigFactory.createGoogleCastChannelConfig();
        }
        return SyncChannelConfigFactory.createPubnubChannelConfig("session_id");
    }

    @Override
    public boolean launchApp3(
            HashMap<String, String> launchData,
            boolean mustJoinExisting,
            VideoConnection.ConnectionListener connectionListener) {

        this.connectionCallback = connectionListener;
        // Cleared first so that, when the facade is already connected, a connect callback still
        // pending from an earlier call does not start a second join or launch.
        connecting = false;

        joinExisting = mustJoinExisting;
        appStoreId = "";
        isFullAppType = false;
        // Both ids start from defaults and keep them when this device type has no config.
        ScreenDeviceConfig deviceConfig = device.getType().getConfig();
        if (deviceConfig != null) {
            appStoreId = deviceConfig.mAppStoreId;
            // The app type is read from the SONY_ANDROID_TV device type's config, not this
            // device's. isFullAppType becomes true only when that mAppType equals "full", and a
            // null config or type leaves it false.
            ScreenDeviceConfig deviceTypeConfig = DeviceType.SONY_ANDROID_TV.getConfig();
            String appType = deviceTypeConfig != null ? deviceTypeConfig.mAppType : "";
            isFullAppType = (appType != null && appType.equals("full"));
        }

        // With Play Services already connected, the join-or-launch decision runs at once;
        // otherwise it runs from the connect success callback. Either way the outcome arrives only
        // through connectionListener, and the true return just means the attempt started.
        if (GoogleCastFacade.getInstance().isConnected()) {
            Logger.w(LOG_TAG, "launchApp() - already connected to Google Play Services");
            joinOrLaunchApp();
        } else {
            Logger.w(LOG_TAG, "launchApp() - not connected to Google Play Services, connecting");
            connecting = true;
            connectToGooglePlayServices();
        }

        return true;
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        // Opens no connection; it only reports whether the app is running, through disconnect2.
        disconnect2(callback);
    }

    @Override
    public void unLaunchApp2(String message) {
        Logger.v(LOG_TAG, "Teardown from unLaunchApp");
        // The session is torn down for every message. The media route is also unselected only for
        // the exact message "USER_INVOKED_DISCONNECT", and a null message skips that step.
        tearDownSession();
        if (message != null && message.equals("USER_INVOKED_DISCONNECT")) {
            Logger.w(LOG_TAG, "Invoking unselect media route");
            unselectMediaRoute();
        }
    }

    @Override
    public void disconnect2(final ICommandCallback<Boolean> callback) {
        Logger.d(LOG_TAG, "isAppRunning: " + String.format(Locale.US, "GoogleCastApiConnected = %s, appStarted = %s", GoogleCastFacade.getInstance().isConnected(), appStarted));
        // Reports state without disconnecting: success(TRUE) only when the facade is connected and
        // appStarted is set, otherwise an APP_NOT_RUNNING failure. A null callback leaves only the
        // log.
        if (GoogleCastFacade.getInstance().isConnected() && this.appStarted) {
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
        } else {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("APP_NOT_RUNNING", "App is not running"));
            }
        }
    }

    // ------------------------------------------------------------------------
    // Implementation - App Connect, Disconnect
    // ------------------------------------------------------------------------

    @Override
    public HashMap<String, String> buildEnrichmentData(String content) {
        HashMap<String, String> map = super.buildEnrichmentData(content);
        // A missing session id gives an empty string rather than leaving the key out, and a
        // present one is lower-cased.
        map.put("session_id", sessionId != null ? sessionId.toLowerCase() : "");
        map.put("device_type", DeviceType.CHROMECAST.typeName);
        return map;
    }

    private void joinOrLaunchApp() {
        boolean shouldJoin = false;
        String runningAppId = GoogleCastFacade.getInstance().getRunningApplicationId();

        // A running id equal to appStoreId means join. An empty running id or a different one
        // means launch, unless joinExisting forces a join.
        if (!TextUtils.isEmpty(runningAppId)) {
            shouldJoin = runningAppId.equals(appStoreId);
        }

        if (joinExisting || shouldJoin) {
            joinApp();
        } else {
            launchApp11();
        }
    }

    private void joinApp() {
        Logger.d(LOG_TAG, "Joining app with appStoreID = " + appStoreId);
        // Join and launch commands both report the new session id on success, so both paths
        // converge on onReceiverConnected or onReceiverFailed.
        JoinAppCommand joinAppCommand = new JoinAppCommand(appStoreId);
        joinAppCommand.execute(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String sessionID) {
                Logger.d(LOG_TAG, "Joining Google Cast Application succeeded! sessionID = " + sessionID);
                onReceiverConnected(sessionID);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(LOG_TAG, "Joining Google Cast Application failed! error = " + error.getLocalizedMessage());
                onReceiverFailed(error);
            }
        });
    }

    private void launchApp11() {
        Logger.d(LOG_TAG, "Launching app with appStoreID = " + appStoreId);
        // Unlike a join, a launch also passes isFullAppType.
        LaunchGoogleCastAppCommand launchCommand = new LaunchGoogleCastAppCommand(appStoreId, isFullAppType);
        launchCommand.execute(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String sessionID) {
                Logger.d(LOG_TAG, "Launch Google Cast Application succeeded! sessionID = " + sessionID);
                onReceiverConnected(sessionID);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(LOG_TAG, "Launch Google Cast Application failed! error = " + error.getLocalizedMessage());
                onReceiverFailed(error);
            }
        });
    }

    private void onReceiverConnected(String newSessionId) {
        Logger.d(LOG_TAG, "onGoogleCastReceiverConnected: sessionId = " + newSessionId);
        // The facade gets the session id before registerRemoteMediaPlayer is called. Route
        // selection is only posted to the UI thread, so it may not have happened yet when
        // onConnectionSuccess runs.
        this.appStarted = true;
        this.sessionId = newSessionId;
        GoogleCastFacade.getInstance().setSessionID(newSessionId);
        GoogleCastFacade.getInstance().registerRemoteMediaPlayer();
        selectMediaRoute();
        if (connectionCallback != null) {
            connectionCallback.onConnectionSuccess();
        }
    }

    private void onReceiverFailed(BelsarioError error) {
        Logger.d(LOG_TAG, "onGoogleCastReceiverFailed");
        // Failure also tears down the session, clearing sessionId; the listener is then nulled so
        // a following disconnect event is not reported to it as well.
        tearDownSession();
        if (connectionCallback != null) {
            connectionCallback.onConnectionFailure(error);
            connectionCallback = null;
        }
    }

    // ------------------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------------------

    private Cast.Listener castListener = new Cast.Listener() {

        @Override
        public void onApplicationDisconnected(int statusCode) {
            // Fires when the receiver app goes away. The app is marked stopped and the route
            // unselected, but unlike tearDownSession the facade connection and its listener
            // registration are left in place.
            Logger.d(LOG_TAG, "CastListener Application onApplicationDisconnected: statusCode = " + statusCode);
            appStarted = false;
            unselectMediaRoute();
            if (connectionCallback != null) {
                connectionCallback.onDisconnection(BelsarioError.newError("GENERIC_ERROR", "Google Cast listener disconnected"));
                connectionCallback = null;
            }
        }

        @Override
        public void onApplicationStatusChanged() {
            Logger.d(LOG_TAG, "CastListener onApplicationStatusChanged");
        }

        @Override
        public void onVolumeChanged() {
            Logger.d(LOG_TAG, "CastListener onVolumeChanged");
            // Current volume and mute are read back from the facade, since the event itself
            // carries no values.
            eventBroadcaster.notifyListeners(
                    GoogleCastFacade.getInstance().getStreamVolume(),
                    GoogleCastFacade.getInstance().isStreamMute());
        }
    };

    @Override
    public void addPlaybackProgressListener(PlaybackProgressListener playbackListener) {
        eventBroadcaster.addListener(playbackListener);
    }

    @Override
    public void removePlaybackProgressListener(PlaybackProgressListener playbackListener) {
        eventBroadcaster.removeListener(playbackListener);
    }

    // ------------------------------------------------------------------------
    // Google Play Services connection/disconnection
    // ------------------------------------------------------------------------

    private void connectToGooglePlayServices() {
        Context appContext = BelsarioContext.getInstance().getContext();
        // Registered before connect so receiver events during and after the connection reach this
        // controller; when launchApp3 finds the facade already connected, this registration is
        // skipped. tearDownSession unregisters it.
        GoogleCastFacade.getInstance().registerCastListener(castListener);

        GoogleCastFacade.getInstance().connect(castDevice, appContext, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                Logger.d(LOG_TAG, "Connected to Google Play Services!");
                // Continues only for an attempt that started by connecting; see the connecting
                // field.
                if (connecting) {
                    joinOrLaunchApp();
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(LOG_TAG, "Failed to connect to Google Play Services: error = " + error.getLocalizedMessage());
                // A connection failure takes the same path as a failed join or launch.
                onReceiverFailed(error);
            }
        });
    }

    private void selectMediaRoute() {
        // MediaRouter must be used on the main thread, so selection is posted there. A null
        // connectionInfo selects nothing, and any exception is only logged, never reaching the
        // connection listener.
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                final Context applicationContext = BelsarioContext.getInstance().getContext();
                MediaRouter mediaRouter = MediaRouter.getInstance(applicationContext);
                try {
                    MediaRouter.RouteInfo routeInfo = googleCastState.connectionInfo;
                    if (routeInfo != null) {
                        mediaRouter.selectRoute(routeInfo);
                    }
                } catch (Exception ex) {
                    Logger.w(LOG_TAG, "Caught exception while selecting route - " + ex.getLocalizedMessage());
                }
            }
        });
    }

    private void unselectMediaRoute() {
        // Posted to the main thread for the same reason as selectMediaRoute; exceptions are only
        // logged.
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                final Context applicationContext = BelsarioContext.getInstance().getContext();
                MediaRouter mediaRouter = MediaRouter.getInstance(applicationContext);
                try {
                    // Unselect reason 1 (disconnected)
                    mediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
                } catch (Exception ex) {
                    Logger.w(LOG_TAG, "Caught exception while unselecting route - " + ex.getLocalizedMessage());
                }
            }
        });
    }

    private void tearDownSession() {
        Logger.v(LOG_TAG, "teardown");
        // With no API client, only sessionId is reset. When connected or connecting, leaving the
        // app is tried first and its failure only logged, so disconnect still runs. Whenever a
        // client exists, the listener is unregistered and the client cleared.
        if (GoogleCastFacade.getInstance().getGoogleApiClient() != null) {
            if (GoogleCastFacade.getInstance().isConnected() ||
                    GoogleCastFacade.getInstance().isConnecting()) {
                try {
                    Cast.CastApi.leaveApplication(GoogleCastFacade.getInstance().getGoogleApiClient());
                } catch (Exception e) {
                    Logger.w(LOG_TAG, e.getMessage());
                }
                GoogleCastFacade.getInstance().disconnect();
                appStarted = false;
            }
            GoogleCastFacade.getInstance().unregisterCastListener(castListener);
            GoogleCastFacade.getInstance().clearGoogleAPIClient();
        }
        sessionId = null;
    }

    @Override
    public void setVolume(float level) {
        // Volume and mute go straight to the facade's stream volume, with no check that an app is
        // running.
        GoogleCastFacade.getInstance().setStreamVolume(level);
    }

    @Override
    public void setMuted(boolean mute) {
        GoogleCastFacade.getInstance().muteStreamVolume(mute);
    }

    @Override
    public float getVolumeLevel() {
        return GoogleCastFacade.getInstance().getStreamVolume();
    }

    @Override
    public boolean isMuted() {
        return GoogleCastFacade.getInstance().isStreamMute();
    }

    @Override
    public void launchApp2(String deepLinkUrl, String content, ICommandCallback<Boolean> callback) {
        // Reports success without contacting the device; callback must not be null because it is
        // called directly.
        callback.onSuccess(Boolean.TRUE);
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        // Likewise always succeeds with TRUE without checking the device's power state.
        callback.onSuccess(Boolean.TRUE);
    }
}
