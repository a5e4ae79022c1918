/*
 * Base service that lazily creates one ServiceComponentManager under a lock. In onCreate it
 * injects the MinusOneService subclass before the platform's onCreate runs.
 */
package app.minusone;

import android.app.Service;

import com.lanvora.content.features.minusone.MinusOneService;

public abstract class InjectableService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that the unlocked check in generatedComponent sees a manager set by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads racing past the first check
        // from building two managers.
        if (this.componentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice, and injection comes before
        // super.onCreate so members are ready first.
        if (!this.injected) {
            this.injected = true;
            ((ServiceInjection) this.generatedComponent()).injectService((MinusOneService) this);
        }
        super.onCreate();
    }
}
