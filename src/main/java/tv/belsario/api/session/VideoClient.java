/*
 * Sends playback commands to the device through a VideoSessionManager and relays status updates to
 * listeners. A single receiver is attached to the manager when the first listener is added and
 * detached when the last one leaves. Each incoming sync message is converted on the UI thread into
 * a new VideoStatus, which replaces the cached status and is passed to every listener. After
 * release the manager is null, so every control call does nothing.
 */
package tv.belsario.api.session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;

public class VideoClient {

    private final CopyOnWriteArraySet<VideoStatusListener> listeners;
    private VideoSessionManager session;
    private VideoStatus status;

    private VideoClient() {
        throw new RuntimeException("Must initialize VolumeClient with an instance of CurrentVideoModel");
    }

    public VideoClient(VideoSessionManager session) {
        listeners = new CopyOnWriteArraySet<>();
        status = new VideoStatus();
        this.session = session;
    }

    private SyncMessageEmitter.SyncMessageReceiver receiver = new SyncMessageEmitter.SyncMessageReceiver() {
        @Override
        public void onReceive(SyncMessage message) {
            // Conversion and listener callbacks run on the UI thread. When VideoStatusHelper
            // returns null, the message is dropped and the cached status stays unchanged.
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    VideoStatus oldStatus = status;
                    VideoStatus newStatus = VideoStatusHelper.toVideoStatus(message, oldStatus);
                    if (newStatus == null) {
                        return;
                    }
                    notifyListeners(newStatus);
                }
            });
        }
    };

    public VideoStatus getVideoStatus() {
        // Without a session or a current video, an empty status is returned
        if (session == null || session.getCurrentVideo() == null) {
            status = new VideoStatus();
        }
        return status;
    }

    public void play() {
        if (session != null) {
            session.play();
        }
    }

    public void pause() {
        if (session != null) {
            session.pause();
        }
    }

    public void seek(long position) {
        if (session != null) {
            session.seek(position);
        }
    }

    public void stop() {
        if (session != null) {
            session.stopVideo("stop_by_user");
        }
    }

    public void setActiveTracks(List<VideoTrackInfo> videoTracks) {
        // This one-argument form always passes track type 1, the type that
        // VideoStatus.getVideoTrackStatus searches for.
        if (session != null) {
            session.setActiveTracks(videoTracks, 1);
        }
    }

    public void setActiveTracks(List<VideoTrackInfo> videoTracks, int trackType) {
        if (session != null) {
            session.setActiveTracks(videoTracks, trackType);
        }
    }

    public void addVideoStatusListener(VideoStatusListener listener) {
        // The receiver is attached only when the set goes from empty to non-empty, so it is added
        // once however many listeners join; after release nothing is attached.
        if (listeners.isEmpty()) {
            if (session != null)
                session.addReceiver(receiver);
        }
        listeners.add(listener);
    }

    public void removeVideoStatusListener(VideoStatusListener listener) {
        listeners.remove(listener);
        // Removing the last listener detaches the receiver. Removing a listener that was never
        // added from an empty set also makes the detach call.
        if (listeners.isEmpty()) {
            if (session != null)
                session.removeReceiver(receiver);
        }
    }

    private void notifyListeners(VideoStatus status) {
        // The new status is stored before listeners are notified, so getVideoStatus called inside
        // a callback already returns it.
        this.status = status;
        for (VideoStatusListener listener : listeners) {
            if (listener != null) {
                listener.onVideoStatusUpdated(this.status);
            }
        }
    }

    public interface VideoStatusListener {
        void onVideoStatusUpdated(VideoStatus videoStatus);
    }

    /**
     * The receiver is removed here; once session is null the control methods do nothing.
     */
    public void release() {
        if (session != null) {
            session.removeReceiver(receiver);
        }
        listeners.clear();
        session = null;
    }
}
