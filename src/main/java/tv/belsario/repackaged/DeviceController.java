/*
 * Abstract base for per-device controllers that hold a BaseSyncClient channel and a ControllerType
 * record. Status getters read the ControllerType set by setDeviceInfo, and the playback callbacks
 * forward to the channel. By default, the remaining command methods report an
 * ABSTRACT_METHOD_NOT_IMPLEMENTED error through the given callback or listener, so a subclass
 * overrides only what its device supports. Methods that touch the channel need it assigned first.
 */
package tv.belsario.repackaged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public abstract class DeviceController
		implements 
    PairingCommandHandler, 
		CommandSender,
		PowerControl,
		PlaybackController,
		PlaybackListener
{

	public static final int STATE_IDLE = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;
	public static final int STATE_PAIRED = 3;

	/**
	 * SOURCE retention means the compiler drops this annotation, so it cannot be seen through
	 * reflection at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface SourceRetained {
	}

	/**
	 * getTrackStatus, sendEvent, isActive, disconnect, setTracks, sendCommand and the playback
	 * callbacks use this without a null check. It must be set before any of them run, or they
	 * throw NullPointerException.
	 */
	public BaseSyncClient channel;
	public String label;
	public Device device;
	/**
	 * Null until setDeviceInfo runs. While it is null, each status getter logs through Logger.wtf
	 * and returns 0 or false instead of throwing.
	 */
	protected ControllerType deviceInfo;
	private final String logTag = "DeviceController";

	public DeviceController(Device device) {
		this.device = device;
	}

	@Override
	public int getPriority() {
		if (deviceInfo == null) {
			Logger.wtf();
			return 0;
		}
		return deviceInfo.priority;
	}

	@Override
	public boolean isEnabled() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.enabled;
	}

	public boolean isSecure() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.secure;
	}

	@Override
	public boolean isAvailable() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.available;
	}

	@Override
	public boolean isPlaying() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.playing;
	}

	@Override
	public boolean isConnected2() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.connected;
	}

	public boolean isLocal() {
		if (deviceInfo == null) {
			Logger.wtf();
			return false;
		}
		return deviceInfo.local;
	}

	/**
	 * Base default is never busy; subclasses may override it.
	 */
	public boolean isBusy() {
		return false;
	}

	/**
	 * How DisconnectionMonitor checks the app: 2 asks whether any app runs, 1 and 3 ask for this
	 * app's status, and 0 (no check) is the default.
	 */
	public int getAppStatus() {
		return 0;
	}

	/**
	 * In this base class the volume and mute setters do nothing, and the volume getters return 0.
	 */
	public void setVolume(float newValue) {
	}

	public void setMuted(boolean isMuted) {
	}

	public int getVolume() {
		return 0;
	}

	public float getVolumeLevel() {
		return 0f;
	}

	public BaseSyncClient getChannel() {
		return this.channel;
	}

	public VideoTrackStatus getTrackStatus(int trackId) {
		return channel.getTrackStatus(trackId);
	}

	public void setDeviceInfo(ControllerType deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	/**
	 * No-op default.
	 */
	public void setPoweredOn(boolean isOn) {

	}

	public void sendEvent(String s, JSONObject jsonObject) {
		Logger.d(logTag, "Send event = " + s + " with data = " + jsonObject);
		channel.sendEvent(s, jsonObject);
	}

	/**
	 * True only when controllerClass is exactly GoogleCastAppController. Class.equals compares
	 * identity, so a subclass of it gives false, as does a null deviceInfo or controllerClass.
	 */
	public boolean isVizioType() {
		boolean isVizio = false;
		if (deviceInfo != null) {
			Class scType = deviceInfo.controllerClass;
			if (scType != null) {
				isVizio = scType.equals(GoogleCastAppController.class);
			}
		}
		return isVizio;
	}

    /**
     * Subclasses must open and close the device link themselves and report the outcome through the
     * callback.
     */
    public abstract void connect2(ICommandCallback<Boolean> callback);

    public abstract void disconnect2(ICommandCallback<Boolean> callback);

	@Override
	public boolean isActive() {
		return channel.isReady();
	}

    /**
     * From here on, the default implementations report failure through the callback at once and do
     * not throw. Each error carries the ABSTRACT_METHOD_NOT_IMPLEMENTED code.
     */
    public void sendKey(KeyCode key, ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED",
                "sendKey: invoked on device that doesn't implement it."));
    }

    @Override
    public void connect3(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED",
                "pollAppInstalled() not implemented"));
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED",
                "confirmAppInstall() not implemented"));
    }

    @Override
    public void launchApp2(String appId, String postData, ICommandCallback<Boolean> callback) {
            callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "Is app installed check is not implemented"));
    }

    @Override
    public void play(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "launchAppStore() not implemented"));
    }

    @Override
    public void stop(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "cancelAppInstall() not implemented"));
    }

    /**
     * When asked, this first stops the session through VideoSessionManager. It then closes the
     * channel only for the reason USER_INVOKED_DISCONNECT, compared ignoring case; any other
     * reason leaves the channel open. disconnectReason must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    public void disconnect(boolean shouldStopVideo, String disconnectReason) {
        Logger.d(logTag, "In Disconnect shouldStopVideo = " + shouldStopVideo);
        if (shouldStopVideo) {
            Logger.d(logTag, "Calling stop video");
            VideoSessionManager.getInstance().stopImplicitly();
        }
        if (disconnectReason.equalsIgnoreCase("USER_INVOKED_DISCONNECT")) {
            channel.disconnect();
        }
    }

    @Override
    public void checkPowerState(ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "Is app installed check is not implemented"));
    }

    @Override
    public void runWith(String pairingCode, ICommandCallback<Boolean> callback) {
        callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "Confirm pairing is not implemented"));
    }

    @Override
    public void run2(ICommandCallback<Boolean> callback) {
		callback.onFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "Check pairing is not implemented"));
    }

    /**
     * Playback callbacks map onto channel calls. Started and progress both send start, the latter
     * with the time; error sends stop with the error code; pause and seek pass straight through.
     */
    @Override
    public void onPlaybackStarted(VideoInfo videoInfo) {
        channel.start(videoInfo);
    }

    @Override
    public void onPlaybackProgress(VideoInfo videoInfo, long time) {
		Logger.d(logTag, String.format("START_VIDEO: Sending command on channel=%s for video=%s", channel.getAlias(), videoInfo));
        channel.start(videoInfo, time);
    }

    @Override
    public void onPlaybackError(VideoInfo videoInfo, String errorCode) {
        channel.stop(videoInfo, errorCode);
    }

    @Override
    public void onPlaybackStopped(VideoInfo videoInfo) {
        // Sent as the play command, the one channel command that no other callback sends.
        channel.play(videoInfo);
    }

    @Override
    public void onPlaybackPaused(VideoInfo videoInfo) {
        channel.pause(videoInfo);
    }

    @Override
    public void onSeeked(VideoInfo videoInfo, long time) {
        channel.seek(videoInfo, time);
    }

    /**
     * Does nothing here, so a listener added on this base class is not kept.
     */
    public void addPlaybackProgressListener(PlaybackProgressListener playbackProgressListener) {
    }

    public void removePlaybackProgressListener(PlaybackProgressListener playbackProgressListener) {
    }

    /**
     * Fails through the listener's onConnectionFailure rather than through a command callback.
     */
    public void launchAndConnect(HashMap<String, String> hashMap, boolean reInitYoutubeFlag, VideoConnection.ConnectionListener listener) {
        listener.onConnectionFailure(BelsarioError.newError("ABSTRACT_METHOD_NOT_IMPLEMENTED", "launchAndConnect() not implemented"));
    }

    public void setTracks(VideoInfo videoInfo, List<VideoTrackInfo> list, int i) {
        channel.setActiveTracks(videoInfo, list, i);
    }

    /**
     * Hands the command string to channel.exit and then reports success right away. The callback
     * only tells that the call returned, not any result from the device.
     */
    public void sendCommand(String commandIn, ICommandCallback<Boolean> callback) {
		channel.exit(commandIn);
		callback.onSuccess(true);
    }

    /**
     * Reads fields of device, so device and its getType() result must be non-null.
     */
    @Override
    public String toString() {
        Device device = this.device;
        return "[Device TYP:" + device.getType().typeName
                + " MAN:" + device.manufacturer
                + " MOD:" + device.modelName
                + " IP:" + device.ipAddress
                + " MOD#:" + device.modelNumber
                + " ID:" + device.id + "]";
    }
}
