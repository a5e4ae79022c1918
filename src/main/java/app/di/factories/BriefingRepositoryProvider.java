/*
 * A Dagger provider that, on each get, takes the object from the SwitchingProvider, casts it to
 * ContextBox and builds a new NotificationBriefingRepository; an object of another type throws
 * ClassCastException.
 */
package app.di.factories;

import app.device2.ContextBox;
import app.device2.SwitchingProvider;

public final class BriefingRepositoryProvider implements dagger.internal.Provider {
    public final SwitchingProvider contextProvider;

    public BriefingRepositoryProvider(SwitchingProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.contextProvider.get();
        return new NotificationBriefingRepository((ContextBox) obj);
    }
}
