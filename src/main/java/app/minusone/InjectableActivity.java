package app.minusone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that builds its component lazily and injects itself once when a context becomes
 * available.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements Rv.b_2 {
    public volatile Ov.a_2 componentCache;
    public final Object componentLock;
    public Ov.e_2 componentManager;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor ensures injection happens before any subclass code reads
        // injected fields.
        this.addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nv.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked lazy creation; the volatile field makes the published instance visible to
     * other threads.
     */
    public final Ov.a_2 getComponentManager() {
        if (this.componentCache == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new Ov.a_2(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // View-model extras are only wired when the application itself exposes a component.
        if (this.getApplication() instanceof Rv.b_2) {
            final Ov.e_2 componentManager = this.getComponentManager().b();
            this.componentManager = componentManager;
            // Existing extras are kept; they are only filled when absent.
            if (componentManager.a == null) {
                componentManager.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final Ov.e_2 componentManager = this.componentManager;
        if (componentManager != null) {
            // Clearing the extras on destroy drops the reference to this activity's creation
            // extras.
            componentManager.a = null;
        }
    }
}
