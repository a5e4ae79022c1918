/*
 * Base for the messaging service. It lazily builds a Hilt ServiceComponentManager and uses it to
 * inject the concrete ContentFirebaseMessagingService once, in onCreate, before the parent's
 * onCreate runs.
 */
package app.notifications;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.lanvora.lib.notifications.ContentFirebaseMessagingService;

public abstract class ContentFirebaseMessagingServiceBase extends IContentFirebaseMessagingService implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from both building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ContentFirebaseMessagingInjector) this.generatedComponent()).inject((ContentFirebaseMessagingService) this);
        }
        // Injection comes first, so dependencies are already set when the parent's onCreate runs.
        super.onCreate();
    }
}
