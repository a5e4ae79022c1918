/*
 * Deferred action: invoke either creates a view-stats DAO over the Room database or attaches
 * saved-state recreation to a saved-state registry owner, with the target cast according to kind.
 */
package app.database.schema;

import app.briefing.ViewStatsDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * kind 0 builds a DAO; any other kind adds a Recreator observer to the owner's lifecycle.
 */
public final class LifecycleFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public LifecycleFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                return new ViewStatsDaoImpl((ContentAppDatabase_Impl) target);
            }
            default: {
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) target;
                // Each call adds a new Recreator instance, so invoking this more than once on the
                // same owner registers more than one observer.
                owner.getLifecycle().addObserver(new androidx.savedstate.Recreator(owner));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
