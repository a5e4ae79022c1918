/*
 * Process-wide holder of two listener lists, shared through the static instance; the lifecycle
 * classes read them only through unmodifiable views.
 */
package app.lifecycle5;

import detection.DetectionListener;

import java.util.ArrayList;

/**
 * A registry of {@link DetectionListener}s.
 */
public final class ListenerRegistry {

    public final static ListenerRegistry instance = new ListenerRegistry();

    public final ArrayList<DetectionListener> backgroundListeners = new ArrayList<DetectionListener>();
    public final ArrayList<DetectionListener> foregroundListeners = new ArrayList<DetectionListener>();

    public ListenerRegistry() {
    }

}
