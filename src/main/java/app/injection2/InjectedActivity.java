/*
 * A base activity wired into Hilt. It lazily builds one ActivityComponentManager per instance,
 * runs member injection once when the activity's context becomes available, and routes the default
 * ViewModel factory through Hilt. Injection is started by the listener registered in the
 * constructor, so it runs during the call to super.onCreate. onCreate and onDestroy then set up
 * and clear the manager's saved-state handle holders.
 */
package app.injection2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on first use by componentManager. It is volatile so that other threads see a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Ensures the component's inject runs at most once per instance, even if the context listener
     * fires again.
     */
    public boolean injected;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateBuilder;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The second null check inside the lock stops two threads that
        // both saw null from each creating a manager.
        if (this.componentHolder == null) {

            synchronized (this.componentLock) {

                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) this.generatedComponent()).inject((InAppSurveyActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved-state holders are initialised only when the Application is itself a Hilt component
        // manager.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs unconditionally, unlike the initialisation in onCreate.
        this.componentManager().clearSavedStateHandleHolders();

    }
}
