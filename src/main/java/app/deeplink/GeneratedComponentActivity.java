package app.deeplink;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.factory.ViewModelFactoryWrapper;
import app.supply.Provider;
import base.BaseActivity;
import hilt.ActivityComponentManager;
import hilt.ViewModelExtrasHolder;

/**
 * Base activity that owns a lazily built component manager, injects itself on context-available
 * and wraps the default ViewModel factory.
 */
public abstract class GeneratedComponentActivity extends BaseActivity implements Provider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewModelExtrasHolder creationExtrasHolder;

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
        return ViewModelFactoryWrapper.wrap(this, superFactory);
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
        // Extras are set up only when the application itself is a Provider, otherwise
        // creationExtrasHolder stays null.
        if (getApplication() instanceof Provider) {
            creationExtrasHolder = getComponentManager().createExtrasHolder();
            // Existing extras in the holder are kept, and only a null value is filled with the
            // defaults.
            if (this.creationExtrasHolder.viewModelCreationExtras == null) {
                this.creationExtrasHolder.viewModelCreationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null check needed because onCreate may have skipped creating the holder.
        if (this.creationExtrasHolder != null) {
            // Clears the extras reference on destroy so the holder no longer keeps this activity's
            // extras.
            this.creationExtrasHolder.viewModelCreationExtras = null;
        }
    }
}
