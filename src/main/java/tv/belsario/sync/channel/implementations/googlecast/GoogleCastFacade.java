/*
 * Keeps one shared GoogleApiClient bound to a Cast device and sends media commands and
 * custom-channel messages through it. connect builds or reuses the client, and the outcome reaches
 * the caller's callback once, from connect itself, onConnected or onConnectionFailed.
 * registerRemoteMediaPlayer must run after a client exists so the media channel is attached and an
 * initial status is requested. Media commands do nothing while the client or the player is null.
 * Cast events and player status updates are forwarded to listener sets filled by other code, and a
 * suspension sets a flag so the next onConnected rebuilds the player.
 */
package tv.belsario.sync.channel.implementations.googlecast;

import logging.LogHelper;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.RemoteMediaPlayer.MediaChannelResult;
import com.google.android.gms.cast.RemoteMediaPlayer.OnStatusUpdatedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Main purpose of this class is to initialize/maintain a single application
 * wide GoogleApiClient instance.
 */
public class GoogleCastFacade implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    private static final String LOG_TAG = "GoogleCastFacade";

    // Thread safe Singleton method
    private static volatile GoogleCastFacade sGoogleCastFacade = null;
    /**
     * Used only to guard creation of the single instance in getInstance.
     */
    private static Object lock = new Object();

    /**
     * Pending result of the latest connect call. Every path that reports an outcome clears it, so
     * one callback hears at most once; a later connect call replaces it before it fires.
     */
    private ICommandCallback mConnectionCallback;
    /**
     * Null until connect builds it; disconnect and clearGoogleAPIClient reset it to null. Nearly
     * every command checks it first and silently does nothing when it is null.
     */
    private GoogleApiClient mGoogleApiClient;
    private String mSessionID;
    /**
     * Created only by registerRemoteMediaPlayer, which replaces it on every call; playback
     * commands need both this and the client.
     */
    private RemoteMediaPlayer mRemoteMediaPlayer;
    /**
     * Set by onConnectionSuspended and cleared by onConnected, which uses it to decide whether the
     * player must be rebuilt after reconnecting.
     */
    private boolean mIsSuspended = false;

    /**
     * Acquire the singleton instance of this class.
     */
    public static GoogleCastFacade getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, the
        // inner check stops two threads that both saw null from creating two instances, and
        // volatile makes the assigned instance visible to other threads.
        if (sGoogleCastFacade == null) {
            synchronized (lock) {
                if (sGoogleCastFacade == null) {
                    sGoogleCastFacade = new GoogleCastFacade();
                }
            }
        }
        return sGoogleCastFacade;
    }

    /**
     * Instance is a singleton. No external parties should be allowed to create it.
     */
    private GoogleCastFacade() {

    }

    /**
     * Attaches a custom message channel to the application session
     */
    public boolean addCustomChannel(String namespace, Cast.MessageReceivedCallback messageReceivedCallback) {
        // Returns true only when the SDK call returns without throwing; false when there is no
        // client or registration throws.
        if (mGoogleApiClient != null) {
            try {
                Cast.CastApi.setMessageReceivedCallbacks(mGoogleApiClient, namespace, messageReceivedCallback);
                return true;
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Error adding custom channel : " + e.getLocalizedMessage());
            }
        }
        return false;
    }

    /**
     * Set GoogleApiClient to null
     */
    public void clearGoogleAPIClient() {
        // Unlike disconnect, the old client is not disconnected here; the next connect simply
        // builds a new one.
        mGoogleApiClient = null;
    }

    /**
     * Connects to Google Play Services. It keeps track of the cached
     * GoogleApiClient instance and reuses it when there is one.
     */
    public void connect(CastDevice device, Context applicationContext, ICommandCallback<Boolean> callback) {
        Logger.d(LOG_TAG, "Connecting to Google Play Services...");
        // Stored before branching so whichever path completes the connection (here, onConnected or
        // onConnectionFailed) can report to it.
        mConnectionCallback = callback;

        if (mGoogleApiClient == null) {
            Logger.d(LOG_TAG,
                    "Acquiring a new connection to Google Play services for " + device.getFriendlyName());

            // mCastListener is registered as the device listener here, so application and volume
            // events for this client reach the forwarding listener further down.
            Cast.CastOptions.Builder apiOptionsBuilder = new Cast.CastOptions.Builder(device, mCastListener).setVerboseLoggingEnabled(true);
            // This instance handles the connection callbacks, so the result of connect() arrives
            // asynchronously in onConnected or onConnectionFailed rather than here.
            mGoogleApiClient = new GoogleApiClient.Builder(applicationContext).addApi(Cast.API, apiOptionsBuilder.build())
                    .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            mGoogleApiClient.connect();
        } else {
            // connect() is called again only if the client is neither connected nor connecting. A
            // client that is still connecting keeps the callback pending until onConnected or
            // onConnectionFailed runs.
            if (mGoogleApiClient.isConnected() == false && !mGoogleApiClient.isConnecting()) {
                Logger.d(LOG_TAG, "Connecting with previous GoogleApiClient...");
                mGoogleApiClient.connect();
            } else if (mGoogleApiClient.isConnected()) {
                Logger.d(LOG_TAG, "GoogleApiClient is already connected to Google Play Services");
                // Already connected: success is reported synchronously and the callback cleared,
                // since no onConnected will follow.
                if (mConnectionCallback != null) {
                    mConnectionCallback.onSuccess(Boolean.TRUE);
                    mConnectionCallback = null;
                }
            }
        }
    }

    /**
     * Disconnects from Play Services.
     */
    public void disconnect() {
        Logger.d(LOG_TAG, "Disconnecting from GoogleApiClient...");

        if (mGoogleApiClient != null) {
            // Nulling after disconnect makes the next connect build a fresh client; the player and
            // listener sets are left as they are.
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    /**
     * Gets current cached GoogleApiClient instance
     *
     * @return GoogleApiClient
     */
    public GoogleApiClient getGoogleApiClient() {
        return this.mGoogleApiClient;
    }

    /**
     * Gets latest media status
     *
     * @return media status
     */
    public MediaStatus getMediaStatus() {
        Logger.v(LOG_TAG, "command: get media status");
        // Returns null when no player is registered or the player throws.
        if (mRemoteMediaPlayer != null) {
            try {
                return mRemoteMediaPlayer.getMediaStatus();
            } catch (Exception e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }

        }
        return null;
    }

    /**
     * Gets running application ID
     *
     * @return Running application id
     */
    public String getRunningApplicationId() {
        // Any exception during the lookup, including one from a null metadata object, is logged
        // and leaves appId null.
        String appId = null;
        try {
            ApplicationMetadata appMetadata = Cast.CastApi.getApplicationMetadata(mGoogleApiClient);
            appId = appMetadata.getApplicationId();
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
        return appId;
    }

    /**
     * Returns current session ID
     *
     * @return Session ID
     */
    public String getSessionID() {
        return mSessionID;
    }

    /**
     * Returns current stream volume level
     *
     * @return Volume level
     */
    public float getStreamVolume() {
        // Returns 0 when there is no client or the query throws; the SDK's double volume is
        // narrowed to float.
        float volume = 0;
        try {
            if ((mGoogleApiClient != null)) {
                volume = (float) Cast.CastApi.getVolume(mGoogleApiClient);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
        return volume;
    }

    public boolean isConnected() {
        // Null-safe: false before connect and after disconnect.
        return (mGoogleApiClient != null) && mGoogleApiClient.isConnected();
    }

    public boolean isConnecting() {
        return (mGoogleApiClient != null) && mGoogleApiClient.isConnecting();
    }

    /**
     * Returns if stream is mute
     *
     * @return If mute or not
     */
    public boolean isStreamMute() {
        // Stays false without a client or when the query throws.
        boolean isMute = false;
        try {
            if (mGoogleApiClient != null) {
                isMute = Cast.CastApi.isMute(mGoogleApiClient);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
        return isMute;
    }

    /**
     * Returns if video is playing or not
     *
     * @return Video playing or not
     */
    public boolean isVideoPlaying() {
        // Playing, buffering and paused all count as active playback; any other player state, or
        // no status at all, gives false.
        if ((mRemoteMediaPlayer != null) && (mRemoteMediaPlayer.getMediaStatus() != null)
                && ((MediaStatus.PLAYER_STATE_PLAYING == mRemoteMediaPlayer.getMediaStatus().getPlayerState())
                || (MediaStatus.PLAYER_STATE_BUFFERING == mRemoteMediaPlayer.getMediaStatus().getPlayerState())
                || (MediaStatus.PLAYER_STATE_PAUSED == mRemoteMediaPlayer.getMediaStatus().getPlayerState()))) {
            return true;
        }

        return false;
    }

    /**
     * Loads video url and begins playback on the receiver application.
     *
     * @param mediaInfo Media info
     */
    public void load(MediaInfo mediaInfo, long position) {
        LogHelper.logWithTag("command: load ", mediaInfo.getContentId(), LOG_TAG);
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                // Autoplay is on and playback starts at the given position, with no active track
                // ids and no custom data.
                mRemoteMediaPlayer.load(mGoogleApiClient, mediaInfo, true, position, null, null).setResultCallback(
                        new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
                            @Override
                            public void onResult(MediaChannelResult result) {
                                // The result is only logged; callers of load receive no outcome.
                                if (result != null) {
                                    Status status = result.getStatus();
                                    if (status != null) {
                                        Logger.d(LOG_TAG, "command: load - success = " + status.isSuccess());
                                        Logger.d(LOG_TAG, "command: load - " + result.getStatus().toString());
                                    } else {
                                        Logger.d(LOG_TAG, "command: load - result status is null");
                                    }
                                } else {
                                    Logger.d(LOG_TAG, "command: load - result is null");
                                }
                            }
                        });
            } else {
                // Logs both preconditions as booleans, so "true false" means a client exists but
                // no player has been registered yet.
                Logger.w(LOG_TAG, "Unable to send load command - " + (mGoogleApiClient != null) + " "
                        + (mRemoteMediaPlayer != null));
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Sets the mute state
     *
     * @param state If mute or not
     */
    public void muteStreamVolume(boolean state) {
        try {
            if (mGoogleApiClient != null) {
                // No-op without a client; exceptions are logged, not rethrown.
                Cast.CastApi.setMute(mGoogleApiClient, state);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.d(LOG_TAG, "GoogleApiClient onConnected() [CONNECTED]");

        // Reports only if the client actually reads as connected at this point.
        if (isConnected()) {
            // After a suspension the player is rebuilt and re-attached to the message channel
            // before success is reported.
            if (mIsSuspended) {
                mIsSuspended = false;
                // Re-register remote player
                registerRemoteMediaPlayer();
            }

            // Delivers the pending connect result once, then clears it so a later reconnect does
            // not call it again.
            if (mConnectionCallback != null) {
                mConnectionCallback.onSuccess(Boolean.TRUE);
                mConnectionCallback = null;
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger.d(LOG_TAG, "GoogleApiClient onConnectionSuspended() [FAILED] error = " + result.getErrorMessage());

        if (mConnectionCallback != null) {
            // Failures reach the caller with the GENERIC_ERROR code and the SDK's message. The
            // client is not nulled, so the next connect retries the same instance.
            mConnectionCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", result.getErrorMessage()));
            mConnectionCallback = null;
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger.d(LOG_TAG, "GoogleApiClient onConnectionSuspended() [SUSPENDED]");
        // Only the flag is set; the client is kept and recovery happens in onConnected.
        mIsSuspended = true;
    }

    /**
     * Pauses the video stream.
     */
    public void pause() {
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                Logger.d(LOG_TAG, "command: pause");
                // The pause result is only logged.
                mRemoteMediaPlayer.pause(mGoogleApiClient).setResultCallback(
                        new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
                            @Override
                            public void onResult(MediaChannelResult result) {
                                Status status = result.getStatus();
                                if (status.isSuccess()) {
                                    Logger.v(LOG_TAG, "Pause command sent successfully");
                                } else {
                                    Logger.e(LOG_TAG, "Error sending Pause command: " + status.getStatusCode());
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Begins playing the video stream.
     */
    public void play() {
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                Logger.d(LOG_TAG, "command: play");
                // No result callback; play outcome is visible only through later status updates.
                mRemoteMediaPlayer.play(mGoogleApiClient);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Register a cast listener
     */
    public void registerCastListener(Cast.Listener castListener) {
        // The set ignores duplicates, so registering the same listener twice delivers each event
        // once.
        mCastStatusListeners.add(castListener);
    }

    /**
     * Create a new remote media player and register its status updater
     */
    public void registerRemoteMediaPlayer() {
        Logger.d(LOG_TAG, "Registering messaged received");

        // Status updates go through the shared forwarding listener, so registrations in
        // mRemoteMediaPlayerStatusListeners carry over when the player is replaced.
        mRemoteMediaPlayer = new RemoteMediaPlayer();
        mRemoteMediaPlayer.setOnStatusUpdatedListener(mRemoteMediaPlayerStatusUpdatedListener);

        // Without a client the player is created but not attached; commands stay no-ops until a
        // client exists.
        if (mGoogleApiClient != null) {
            try {
                // Registering the player as the handler for its own namespace is what routes media
                // status messages to it.
                Cast.CastApi.setMessageReceivedCallbacks(mGoogleApiClient, mRemoteMediaPlayer.getNamespace(),
                        mRemoteMediaPlayer);
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Exception while creating media channel" + e.getLocalizedMessage());
            }

            // Request current status when we first add our remote media
            // player.
            try {
                // Asks for the current status at once so getMediaStatus has data and listeners get
                // an update without waiting for the receiver.
                mRemoteMediaPlayer.requestStatus(mGoogleApiClient).setResultCallback(
                        new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
                            @Override
                            public void onResult(MediaChannelResult result) {
                                if (!result.getStatus().isSuccess()) {
                                    Logger.w(LOG_TAG, "Failed to request status.");
                                } else {
                                    Logger.d(LOG_TAG, "Received requested status.");
                                }
                            }
                        });
            } catch (Exception e) {
                Logger.e(LOG_TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Register a status listener
     */
    public void registerRemoteMediaPlayerStatusListener(RemoteMediaPlayer.OnStatusUpdatedListener statusListener) {
        // Listeners receive every onStatusUpdated from whichever player is current.
        mRemoteMediaPlayerStatusListeners.add(statusListener);
    }

    /**
     * Removes custom message channel from the application session
     */
    public void removeCustomChannel(String namespace) {
        if (mGoogleApiClient != null) {
            try {
                // No-op without a client; failures are logged only.
                Cast.CastApi.removeMessageReceivedCallbacks(mGoogleApiClient, namespace);
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Error removing custom channel : " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Requests status update.
     */
    public void requestStatus() {
        Logger.d(LOG_TAG, "command: request status");
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                // The result is ignored; new status arrives through the status listeners.
                mRemoteMediaPlayer.requestStatus(mGoogleApiClient);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Seeks current video stream to time position.
     */
    public void seek(long timeInMillis) {
        Logger.d(LOG_TAG, "command: seek to position " + timeInMillis);
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                // Position is passed to the SDK as milliseconds; no result callback is attached.
                mRemoteMediaPlayer.seek(mGoogleApiClient, timeInMillis);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * The callback gets exactly one outcome: success or COMMAND_FAILED from the SDK result, or an
     * immediate COMMAND_FAILED when there is no client or sending throws.
     */
    public void sendMessage(String namespace, String message, final ICommandCallback<Boolean> callback) {
        if (mGoogleApiClient != null) {
            try {
                Cast.CastApi.sendMessage(mGoogleApiClient, namespace, message).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(Boolean.TRUE);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(BelsarioError.newError("COMMAND_FAILED"));
                            }
                        }
                    }
                });
                // Returning here stops the fallback failure below from firing once the send has
                // been queued.
                return;
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Error sending message on custom channel : " + e.getLocalizedMessage());
            }
        }

        // Reached only with no client or when sendMessage threw.
        if (callback != null) {
            callback.onFailure(BelsarioError.newError("COMMAND_FAILED"));
        }
    }

    /**
     * Sets active tracks.
     */
    public void setActiveTracks(long[] trackIds) {
        Logger.d(LOG_TAG, "command: set active tracks");
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                // Track ids go straight to the SDK; no result callback is attached.
                mRemoteMediaPlayer.setActiveMediaTracks(mGoogleApiClient, trackIds);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Set the session ID
     */
    public void setSessionID(String sessionID) {
        // Stored only; nothing in this class reads it besides getSessionID.
        mSessionID = sessionID;
    }

    /**
     * Sets stream volumes level
     *
     * @param value Volume level
     */
    public void setStreamVolume(float value) {
        try {
            // Unlike the getters, this also requires the client to be connected.
            if ((mGoogleApiClient != null) && mGoogleApiClient.isConnected()) {
                // A positive level unmutes first so the change can be heard; e.g. muted with value
                // 0.5 unmutes then sets 0.5, while value 0 leaves the mute state alone.
                if ((isStreamMute()) && (value > 0)) {
                    muteStreamVolume(false);
                }
                Cast.CastApi.setVolume(mGoogleApiClient, value);
            }
        } catch (IOException e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Stops the video stream.
     */
    public void stop() {
        Logger.d(LOG_TAG, "command: stop");
        try {
            if ((mGoogleApiClient != null) && (mRemoteMediaPlayer != null)) {
                // No result callback; errors are only logged.
                mRemoteMediaPlayer.stop(mGoogleApiClient);
            }
        } catch (Exception e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Removes a media status listener
     */
    public void unRegisterRemoteMediaPlayerStatusListener(RemoteMediaPlayer.OnStatusUpdatedListener statusListener) {
        // Removing a listener that was never added has no effect.
        mRemoteMediaPlayerStatusListeners.remove(statusListener);
    }

    /**
     * Unregister a cast listener
     */
    public void unregisterCastListener(Cast.Listener castListener) {
        mCastStatusListeners.remove(castListener);
    }

    /**
     * Passed to the Cast options in connect; forwards each device event to every listener in
     * mCastStatusListeners.
     */
    private Cast.Listener mCastListener = new Cast.Listener() {
        @Override
        public void onApplicationDisconnected(int statusCode) {
            Logger.d(LOG_TAG, "Application disconnected with status=" + statusCode);

            for (Cast.Listener listener : mCastStatusListeners) {
                listener.onApplicationDisconnected(statusCode);
            }
        }

        @Override
        public void onApplicationStatusChanged() {
            Logger.d(LOG_TAG, "Application status changed");

            for (Cast.Listener listener : mCastStatusListeners) {
                listener.onApplicationStatusChanged();
            }
        }

        @Override
        public void onVolumeChanged() {
            Logger.d(LOG_TAG, "CastListener onVolumeChanged");

            for (Cast.Listener listener : mCastStatusListeners) {
                listener.onVolumeChanged();
            }
        }
    };
    /**
     * Attached to each new player; forwards every status update to all registered status
     * listeners.
     */
    private OnStatusUpdatedListener mRemoteMediaPlayerStatusUpdatedListener = new OnStatusUpdatedListener() {
        @Override
        public void onStatusUpdated() {
            Logger.v(LOG_TAG, "RemoteMediaPlayer onStatusUpdated");

            for (RemoteMediaPlayer.OnStatusUpdatedListener listener : mRemoteMediaPlayerStatusListeners) {
                listener.onStatusUpdated();
            }
        }
    };
    /**
     * Copy-on-write sets let the forwarding loops iterate over a snapshot, so listeners can
     * register or unregister during dispatch without a ConcurrentModificationException. They are
     * created during construction, before any callback can reach the forwarders.
     */
    private CopyOnWriteArraySet<Cast.Listener> mCastStatusListeners = new CopyOnWriteArraySet<Cast.Listener>();
    private CopyOnWriteArraySet<RemoteMediaPlayer.OnStatusUpdatedListener> mRemoteMediaPlayerStatusListeners = new CopyOnWriteArraySet<RemoteMediaPlayer.OnStatusUpdatedListener>();

}
