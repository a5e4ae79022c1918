package app.injection2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that builds its component lazily and injects itself once a context is available.
 */
public abstract class InjectedActivity extends androidx.appcompat.app.AppCompatActivity implements Rv.b_2 {

    public volatile Ov.a_2 componentHolder;
    public final Object componentLock;
    public boolean injected;
    public Ov.e_2 savedStateBuilder;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object e() {
        return this.componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nv.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field makes the unlocked first read valid, and the lock
     * ensures only one holder is ever created.
     */
    public final Ov.a_2 componentManager() {
        if (this.componentHolder == null) {

            synchronized (this.componentLock) {

                if (this.componentHolder == null) {
                    this.componentHolder = new Ov.a_2(this);
                }
            }
        }
        return this.componentHolder;
    }

    public void inject() {
        // The flag makes repeated context callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) this.e()).inject((InAppSurveyActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved-state wiring happens only when the application itself provides components.
        if (this.getApplication() instanceof Rv.b_2) {
            Ov.e_2 context = this.componentManager().b();
            this.savedStateBuilder = context;
            // Creation extras are filled only if not already set, so earlier values are kept.
            if (context.a == null) {
                context.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the extras on destroy keeps the holder from retaining this activity's values.
        Ov.e_2 extrasHolder = this.savedStateBuilder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }

    }
}
