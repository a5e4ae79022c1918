package app.deeplink;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.supply.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that owns a lazily built component manager, injects itself on context-available
 * and wraps the default ViewModel factory.
 */
public abstract class GeneratedComponentActivity extends AppCompatActivity implements Provider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        // Registered in the constructor so the listener is in place before the context is ever
        // ready.
        addOnContextAvailableListener(new DeeplinkInjectListener(this));
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The wrapper gets this activity along with the superclass factory, so ViewModels can be
        // built from the component.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus a second check under the lock ensures only one manager is ever
        // created, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application is a Hilt application.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holders keep their extras; only missing ones are filled with the defaults.
            getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager skips the clear when onCreate skipped the setup; the holders then no longer
        // keep this activity's extras.
        getComponentManager().clearSavedStateHandleHolders();
    }
}
