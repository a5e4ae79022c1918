package app.lifecycle5;

import detection.DetectionListener;

import java.util.Collections;
import java.util.Iterator;

/**
 * Finds if the current Activity is in the foreground or background.
 */
public final class ActivityLifecycleHandler extends LifecycleTracker {

    /**
     * Shared handler. Its overrides replace LifecycleTracker's empty hooks.
     */
    public final static ActivityLifecycleHandler INSTANCE = new ActivityLifecycleHandler();

    /**
     * Invoked when the foreground state changes.
     */
    @Override
    public final void onForeground() {
        // Only whether foregroundListeners is non-empty matters; an empty list makes this a no-op.
        Iterator<DetectionListener> callbacks = Collections.unmodifiableCollection(
            ListenerRegistry.instance.foregroundListeners).iterator();
        if (callbacks.hasNext()) {
            callbacks.next();
            // A registered listener ends in a NullPointerException.
            throw null;
        }
    }

    /**
     * Invoked when an Activity stops while the process is not in the foreground.
     */
    @Override
    public final void onBackground() {
        // Only whether backgroundListeners is non-empty matters; an empty list makes this a no-op.
        Iterator<DetectionListener> callbacks = Collections.unmodifiableCollection(
            ListenerRegistry.instance.backgroundListeners).iterator();
        if (callbacks.hasNext()) {
            callbacks.next();
            // A registered listener ends in a NullPointerException.
            throw null;
        }
    }

}
