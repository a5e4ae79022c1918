/*
 * Base activity that wires itself into Dagger Hilt. Its constructor registers an ActivityInjector,
 * so injection runs once the context is available. generatedComponent lazily builds a single
 * ActivityComponentManager under a lock. That same manager backs the view model factory, sets up
 * saved-state holders in onCreate and clears them in onDestroy.
 */
package app.minusone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that the unlocked null check in getComponentManager sees a manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentCache;
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads from each
     * creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentCache == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Saved-state holders are set up only when the application itself is a Hilt component
        // manager.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().clearSavedStateHandleHolders();
    }
}
