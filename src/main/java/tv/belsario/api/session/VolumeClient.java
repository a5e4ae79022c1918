/*
 * Reads and sets the device's volume and mute state through a SyncChannelConnector, and notifies
 * listeners when the connector reports playback progress. Every getter and setter first checks
 * supportsVolumeControl, which needs a non-null connector whose isLocal returns true; otherwise it
 * logs a warning and returns a fallback. The progress listener is attached when the first listener
 * is added, and detached when the last is removed or on release.
 */
package tv.belsario.api.session;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.repackaged.PlaybackProgressListener;
import tv.belsario.repackaged.SyncChannelConnector;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

/*
 * VolumeClient provides the ability to control the volume of the Cast Device
 */
public class VolumeClient {

    private static final String TAG = "VolumeClient";

    private final CopyOnWriteArraySet<Listener> listeners;

    private SyncChannelConnector deviceController;
    /**
     * The percentage and finished flag are ignored; every progress callback counts as a possible
     * volume change and triggers a notification on the UI thread.
     */
    private PlaybackProgressListener volumeListener = new PlaybackProgressListener() {
        @Override
        public void onProgress(float pct, boolean finished) {
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    dispatchVolumeChanged();
                }
            });
        }
    };

    private VolumeClient() {
        throw new RuntimeException("Must initialize VolumeClient with a DeviceController");
    }

    public VolumeClient(SyncChannelConnector controller) {
        listeners = new CopyOnWriteArraySet<>();
        deviceController = controller;
    }

    public void addVolumeChangedListener(Listener listener) {
        // The connector listener is attached only on the change from zero listeners, so the
        // connector holds one listener however many clients register.
        if (listeners.isEmpty()) {
            if (deviceController != null)
                deviceController.addPlaybackProgressListener(volumeListener);
        }
        listeners.add(listener);
    }

    public void removeVolumeChangedListener(Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            if (deviceController != null)
                deviceController.removePlaybackProgressListener(volumeListener);
        }
    }

    public float getVolume() {
        if (supportsVolumeControl() && deviceController != null) {
            return deviceController.getVolumeLevel();
        }
        warnUnsupported();
        // Unsupported devices report full volume, 1, which toString also prints as the maximum of
        // 1.0.
        return 1;
    }

    /**
     * Mute is read from the connector's isMuted; false and a warning when unsupported.
     */
    public boolean isMute() {
        if (supportsVolumeControl() && deviceController != null) {
            return deviceController.isMuted();
        }
        warnUnsupported();
        return false;
    }

    public void setMute(boolean mute) {
        if (supportsVolumeControl() && deviceController != null) {
            deviceController.setMuted(mute);
        } else {
            warnUnsupported();
        }
    }

    public boolean supportsVolumeControl() {
        return deviceController != null && deviceController.isLocal();
    }

    public void setVolume(float volume) {
        if (supportsVolumeControl() && deviceController != null) {
            deviceController.setVolume(volume);
        } else {
            warnUnsupported();
        }
    }

    /**
     * The progress listener is detached; with the connector gone every control call just warns.
     */
    public void release() {
        // The connector listener is removed only when some listeners exist, which matches when
        // addVolumeChangedListener attached it.
        if (deviceController != null && listeners != null && !listeners.isEmpty())
            deviceController.removePlaybackProgressListener(volumeListener);
        if (listeners != null)
            listeners.clear();
        deviceController = null;
    }

    private void dispatchVolumeChanged() {
        // The loop runs over a copy-on-write snapshot, so a listener that removes itself during
        // its callback does not disturb the iteration.
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onVolumeChanged();
            }
        }
    }

    private void warnUnsupported() {
        Logger.w(TAG, "Volume controls not supported for current screen device");
    }

    public interface Listener {
        void onVolumeChanged();
    }

    @Override
    public String toString() {
        // Building this string calls getVolume and isMute, so on an unsupported device it logs two
        // warnings.
        return String.format(Locale.US, "%-20s: %s\n%-20s: %f\n%-20s: %1.0f\n%-20s: %-20s",
                "Supports volume", supportsVolumeControl(),
                "Current volume", getVolume(),
                "Volume max", 1.0,
                "Is mute", isMute());
    }
}
