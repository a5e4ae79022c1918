/*
 * Base activity that wires Hilt injection by hand: the constructor registers a
 * ContextAvailableListener that injects on the first context, and the activity component manager
 * is created lazily by componentManager. generatedComponent delegates to that manager, and the
 * default ViewModel factory is wrapped by Hilt's activity factory. onCreate sets up saved-state
 * holders and onDestroy clears them, both through the same manager.
 */
package app.applink.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Lock guarding the one-time creation of componentManager; because that field is volatile, the
     * unlocked first check sees either null or a fully built manager.
     */
    public final Object componentLock;
    /**
     * Set by ContextAvailableListener so that injection runs at most once per activity instance.
     */
    public boolean injected;

    public HiltBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application implements GeneratedComponentManager.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager skips the clear when onCreate skipped setup.
        componentManager().clearSavedStateHandleHolders();
    }
}
