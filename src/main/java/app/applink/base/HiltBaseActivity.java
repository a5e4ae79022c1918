package app.applink.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that lazily creates its component manager and injects itself once a context
 * exists.
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements Rv.b_2 {
    public Ov.e_2 extrasHolder;
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager.
     */
    public volatile Ov.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs on first context availability, before
        // onCreate's own work.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nv.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final Ov.a_2 componentManager() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Ov.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application implements Rv.b_2.
        if (getApplication() instanceof Rv.b_2) {
            this.extrasHolder = componentManager().b();
            // An existing value is kept; only a missing one is filled with the default extras.
            if (extrasHolder.a == null) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, so the clear must be guarded.
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
