/*
 * Acts as a Glide lifecycle that is always started. Listeners are never stored, so none of them
 * receives any later lifecycle callback.
 */
package app.clips.factory;

/**
 * addListener starts the listener; removeListener does nothing.
 */
public final class LifecycleObserver implements com.bumptech.glide.manager.Lifecycle {

    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener owner) {
        owner.onStart();
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener owner) {
    }
}
