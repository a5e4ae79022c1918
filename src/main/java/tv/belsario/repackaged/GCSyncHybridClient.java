/*
 * Sends sync-session playback commands through the GoogleCastFacade singleton. start converts the
 * video and loads it at a start position, and the other playback calls forward directly to the
 * facade. connect registers this object for remote player status updates after the base connect,
 * and disconnect unregisters it after the base disconnect. Status updates and exit requests are
 * only logged.
 */
package tv.belsario.repackaged;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.RemoteMediaPlayer;

import java.util.Arrays;
import java.util.List;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.utils.Logger;

public class GCSyncHybridClient extends DefaultSyncClient implements
		RemoteMediaPlayer.OnStatusUpdatedListener {

	private static final String TAG22 = "GCSyncHybridClient";

	public GCSyncHybridClient() {

		super();

	}

	@Override
	public void play(VideoInfo videoInfo) {

		Logger.v(TAG22, "Sent play message");
		GoogleCastFacade.getInstance().play();

	}

	@Override
	public void exit(String exitReason) {

		Logger.d(TAG22, "EXIT called with reason ignored, reason:" + exitReason);

	}

	@Override
	public void setActiveTracks(VideoInfo currentMovieInfo,
			List<VideoTrackInfo> tracks, int localProgress2) {

		// A null list is logged and ignored, while an empty list still sends an empty array to the
		// facade.
		if (tracks == null) {
			Logger.w(TAG22, "Warning: Trying to set active tracks with null list!");
			return;
		}

		// Sets active tracks using an array of numbers
		long[] activeArr = new long[tracks.size()];

		for (int i = 0; i < tracks.size(); i++) {
			activeArr[i] = tracks.get(i).getId();
		}

		Logger.v(TAG22, "Send active tracks: " + Arrays.toString(activeArr));
		GoogleCastFacade.getInstance().setActiveTracks(activeArr);

	}

	@Override
	public void start(VideoInfo videoInfo,
			long startProgressInMilis) {

		Logger.v(TAG22, "Sent START_VIDEO message");
		// The VideoInfo is turned into a Cast MediaInfo before loading, and the start position
		// travels with the load request.
		MediaInfo gcMediaInfo = GCConverter.buildMediaInfo(videoInfo);
		GoogleCastFacade.getInstance().load(gcMediaInfo,
				startProgressInMilis);

	}

	@Override
	public void disconnect() {

		super.disconnect();
		GoogleCastFacade.getInstance().
		unRegisterRemoteMediaPlayerStatusListener(this);
		// Runs after the listener is removed, so state observers see the client only once it has
		// stopped receiving player status.
		onStateChanged();

	}

	@Override
	public void connect(SyncChannelConfig syncConfig, String appId,
			boolean retryConnectionOnBadSequence,
			final IChannelProvider.IChannelStatusCallback callback) {

		Logger.v(TAG22, "In connect for GCSyncClient");
		super.connect(syncConfig, appId, retryConnectionOnBadSequence,
				callback);

		GoogleCastFacade.getInstance().
		registerRemoteMediaPlayerStatusListener(this);

	}

	@Override
	public void pause(VideoInfo videoInfo) {

		Logger.v(TAG22, "Sent pause message");
		GoogleCastFacade.getInstance().pause();

	}

	@Override
	public void seek(VideoInfo videoInfo, long progressInMilis) {

		Logger.v(TAG22, String.format("Sent seek message: position = "+ progressInMilis));
		GoogleCastFacade.getInstance().seek(progressInMilis);

	}

	@Override
	public void stop(VideoInfo videoInfo, String videoTransition) {

		Logger.v(TAG22, "Sent stop message");
		GoogleCastFacade.getInstance().stop();

	}

	@Override
	public void onStatusUpdated() {

		// The facade's media status is fetched twice, once for the null check and once to print
		// it.
		Logger.d("GCSyncHybridClient", "onStatusUpdated = " + (GoogleCastFacade.getInstance().getMediaStatus() != null ?
				GoogleCastFacade.getInstance().getMediaStatus().toString() : "null"));

	}

}
