/*
 * A Compose DisposableEffectResult whose dispose unregisters the given lifecycle callbacks from
 * the Application. Callbacks registered when an effect starts are thus removed when it leaves
 * composition.
 */
package ui.common;

import android.app.Application;

/**
 * Unregisters the ActivityLifecycleForwarder from the Application when disposed.
 */
public final class ActivityCallbackRemover implements androidx.compose.runtime.DisposableEffectResult {

    public final Application application;
    public final ActivityLifecycleForwarder callbacks;

    public ActivityCallbackRemover(Application application,
                                     ActivityLifecycleForwarder callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        // Only the instance that was registered is removed; passing a different callbacks object
        // leaves the registered one active.
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
