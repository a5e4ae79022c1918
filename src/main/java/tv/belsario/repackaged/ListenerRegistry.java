/*
 * Holds playback progress listeners in a copy-on-write set. A listener is stored only once, and
 * adding or removing listeners during notifyListeners does not disturb the loop already in
 * progress.
 */
package tv.belsario.repackaged;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {

    private CopyOnWriteArraySet<PlaybackProgressListener> listeners;

    public ListenerRegistry() {
        listeners = new CopyOnWriteArraySet<>();
    }

    public void notifyListeners(float progress, boolean isFromUser) {
        for (PlaybackProgressListener listener : listeners) {
            listener.onProgress(progress, isFromUser);
        }
    }

    public void addListener(PlaybackProgressListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlaybackProgressListener listener) {
        listeners.remove(listener);
    }
}
