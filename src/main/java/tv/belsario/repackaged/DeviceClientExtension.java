/*
 * Wraps another SyncChannelConnector and passes calls through to it. The wrapper is built with the
 * delegate's device, and each overridden method forwards its arguments unchanged to the delegate
 * and returns the delegate's result. Many of them also write a verbose log line first. Subclasses
 * change behaviour by overriding single methods, or through onInit, which runs at the end of the
 * constructor. Because the superclass part of this wrapper is a separate object from the delegate,
 * any state it holds is not the delegate's state; the forwarded calls read and change only the
 * delegate.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class DeviceClientExtension extends SyncChannelConnector {

    /**
     * Every log line built with this tag starts with the runtime class name, so subclasses show up
     * under their own name.
     */
    private final String logTag2 = "DeviceClientExtension";

    /**
     * All forwarded calls go to this connector. Since the field is public and not final, replacing
     * it redirects every later call.
     */
    public SyncChannelConnector delegate;

    public DeviceClientExtension(SyncChannelConnector delegate) {
        // The superclass gets the delegate's device, so a null delegate throws
        // NullPointerException here, before the field is assigned.
        super(delegate.device);
        this.delegate = delegate;
        // In Java this runs before any subclass constructor body and subclass field initializers,
        // so an override can use delegate but will see its own fields still at their default
        // values.
        onInit();
    }

    /**
     * Empty by default, so the plain wrapper needs no setup beyond storing the delegate.
     */
    public void onInit() {
        // To be overridden by sub-classes that need customized
        // initialization
    }

    public Device getDevice() {
        // Reads the delegate's device field at call time rather than the copy handed to the
        // superclass; both start as the same reference.
        return delegate.device;
    }

    @Override
    public String getAppId() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getAppID");
        return delegate.getAppId();
    }

    @Override
    public boolean isAvailable() {
        Logger.v(logTag2, getClass().getSimpleName() + ": requiresAppInstall");
        return delegate.isAvailable();
    }

    @Override
    public boolean isSecure() {
        return delegate.isSecure();
    }

    @Override
    public boolean isLocal() {
        return delegate.isLocal();
    }

    @Override
    public boolean isConnected2() {
        Logger.v(logTag2, getClass().getSimpleName() + ": canConfirmAppInstall");
        return delegate.isConnected2();
    }

    @Override
    public boolean isPlaying() {
        Logger.v(logTag2, getClass().getSimpleName() + ": canLaunchAppStore");
        return delegate.isPlaying();
    }

    @Override
    public boolean isActive() {
        Logger.v(logTag2, getClass().getSimpleName() + ": isVideoPlaying");
        return delegate.isActive();
    }

    @Override
    public boolean isBusy() {
        return delegate.isBusy();
    }

    @Override
    public boolean isMuted() {
        return delegate.isMuted();
    }

    @Override
    public SyncChannelConfig getSyncChannelConfig2(String appVersion) {
        Logger.v(logTag2, getClass().getSimpleName() + ": getSyncChannelConfig with appId");
        return delegate.getSyncChannelConfig2(appVersion);
    }

    @Override
    public boolean isEnabled() {
        Logger.v(logTag2, getClass().getSimpleName() + ": requiresPairing");
        return delegate.isEnabled();
    }

    @Override
    public VideoTrackStatus getTrackStatus(int position) {
        return delegate.getTrackStatus(position);
    }

    @Override
    public String getChannelName() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getChannelAlias");
        return delegate.getChannelName();
    }

    @Override
    public BaseSyncClient getChannel() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getSyncVideoClient");
        return delegate.getChannel();
    }

    @Override
    public void stop(final ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": cancelAppInstall");
        delegate.stop(callback);
    }

    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": launchAppStore");
        delegate.play(callback);
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": pollAppInstalled");
        delegate.connect3(callback);
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": confirmAppInstall");
        delegate.disconnect3(callback);
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": isAppInstalled");
        delegate.checkPowerState(callback);
    }

    @Override
    public void run2(final ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": checkPairing");
        delegate.run2(callback);
    }

    @Override
    public void runWith(String s, ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": confirmPairing");
        delegate.runWith(s, callback);
    }

    @Override
    public void sendCommand(String command, final ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": launchApplet");
        delegate.sendCommand(command, callback);
    }

    @Override
    public void onPlaybackProgress(final VideoInfo videoInfo, final long pos) {
        // %d formats the long position. The string is built before Logger is called, whatever the
        // log level.
        Logger.v(logTag2, String.format("%s: start with position: %d", getClass().getSimpleName(), pos));
        delegate.onPlaybackProgress(videoInfo, pos);
    }

    @Override
    public void onSeeked(VideoInfo videoInfo, long pos) {
        Logger.v(logTag2, getClass().getSimpleName() + ": seek");
        delegate.onSeeked(videoInfo, pos);
    }

    @Override
    public void onPlaybackStarted(final VideoInfo videoInfo) {
        Logger.v(logTag2, getClass().getSimpleName() + ": start");
        delegate.onPlaybackStarted(videoInfo);
    }

    @Override
    public void onPlaybackPaused(final VideoInfo videoInfo) {
        Logger.v(logTag2, getClass().getSimpleName() + ": pause");
        delegate.onPlaybackPaused(videoInfo);
    }

    @Override
    public void onPlaybackStopped(final VideoInfo videoInfo) {
        Logger.v(logTag2, getClass().getSimpleName() + ": play");
        delegate.onPlaybackStopped(videoInfo);
    }

    @Override
    public void onPlaybackError(final VideoInfo videoInfo, String reason) {
        // The reason is appended as text, so a null reason is logged as "null" and is still
        // forwarded.
        Logger.v(logTag2, getClass().getSimpleName() + ": stop with reason: " + reason);
        delegate.onPlaybackError(videoInfo, reason);
    }

    @Override
    public void removePlaybackProgressListener(PlaybackProgressListener listener) {
        delegate.removePlaybackProgressListener(listener);
    }

    @Override
    public void addPlaybackProgressListener(PlaybackProgressListener listener) {
        delegate.addPlaybackProgressListener(listener);
    }

    @Override
    public void setTracks(VideoInfo videoInfo, List<VideoTrackInfo> tracks, int defSelection) {
        // The tracks and default selection index pass through without logging or checks.
        delegate.setTracks(videoInfo, tracks, defSelection);
    }

    @Override
    public void unLaunchApp2(String appId) {
        Logger.v(logTag2, getClass().getSimpleName() + ": unLaunchApp");
        delegate.unLaunchApp2(appId);
    }

    @Override
    public void launchApp2(String appId, String params, ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": isAppInstalled " + appId);
        delegate.launchApp2(appId, params, callback);
    }

    /**
     * This is the only launch variant that returns a value; the boolean comes straight from the
     * delegate.
     */
    @Override
    public boolean launchApp3(HashMap<String, String> params, boolean setCookies, VideoConnection.ConnectionListener listener) {
        Logger.v(logTag2, getClass().getSimpleName() + ": launchApp");
        return delegate.launchApp3(params, setCookies, listener);
    }

    @Override
    public void launchAndConnect(HashMap<String, String> params, boolean setCookies, VideoConnection.ConnectionListener listener) {
        Logger.v(logTag2, getClass().getSimpleName() + ": launchAndConnect");
        delegate.launchAndConnect(params, setCookies, listener);
    }

    @Override
    public void sendKey(KeyCode keyCode, ICommandCallback<Boolean> callback) {
        // The key code appears in the log through its string form.
        Logger.v(logTag2, getClass().getSimpleName() + ": sendKey with key = " + keyCode);
        delegate.sendKey(keyCode, callback);
    }

    @Override
    public void sendEvent(String id, JSONObject msgData) {
        // No log line is written, and the message data object is passed on as is.
        delegate.sendEvent(id, msgData);
    }

    @Override
    public void connectFromSync2(SyncChannelConfig config, boolean connectandsync,
                                 IChannelProvider.IChannelStatusCallback callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": connectToSync");
        delegate.connectFromSync2(config, connectandsync, callback);
    }

    @Override
    public SyncChannelConfig getDefaultSyncChannelConfig() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getSyncChannelConfig");
        return delegate.getDefaultSyncChannelConfig();
    }

    @Override
    public boolean isVizioType() {
        return delegate.isVizioType();
    }

    @Override
    public void disconnectFromSync2() {
        Logger.v(logTag2, getClass().getSimpleName() + ": disconnectFromSync");
        delegate.disconnectFromSync2();
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": isAppRunning");
        delegate.disconnect2(callback);
    }

    @Override
    public void connect2(ICommandCallback<Boolean> callback) {
        Logger.v(logTag2, getClass().getSimpleName() + ": isAnyAppRunning");
        delegate.connect2(callback);
    }

    @Override
    public String toString() {
        // The wrapper prints exactly as the wrapped connector does, so log output cannot tell the
        // two apart.
        return delegate.toString();
    }

    @Override
    public void disconnect(boolean reattempt, String cause) {
        // Unlike the other forwarders here, this one logs at debug level rather than verbose.
        Logger.d(logTag2, "In disconnect " + getClass().getSimpleName());
        delegate.disconnect(reattempt, cause);
    }

    @Override
    public int getVolume() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getResponsivenessCheckLevel");
        return delegate.getVolume();
    }

    @Override
    public float getVolumeLevel() {
        return delegate.getVolumeLevel();
    }

    @Override
    public void setVolume(float volumeLevel) {
        // The level is not checked or clamped here; any range rules belong to the delegate.
        delegate.setVolume(volumeLevel);
    }

    @Override
    public void setMuted(boolean isMuted) {
        delegate.setMuted(isMuted);
    }

    @Override
    public int getAppStatus() {
        return delegate.getAppStatus();
    }

    @Override
    public int getPriority() {
        Logger.v(logTag2, getClass().getSimpleName() + ": getNumberOfPairingDigits");
        return delegate.getPriority();
    }
}
