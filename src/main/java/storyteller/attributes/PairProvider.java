/*
 * Provider that builds a new UserAttributesStore on every get call, taking an AttributesSyncer
 * from the first provider and a CoroutineScope from the second.
 */
package storyteller.attributes;

import dagger.internal.Provider;
import personalization.AttributesSyncer;
import kotlinx.coroutines.CoroutineScope;

public final class PairProvider
implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public PairProvider(Provider provider, Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // Argument order matters: if the providers are swapped or supply other types, these casts
        // throw ClassCastException.
        AttributesSyncer syncer = (AttributesSyncer)this.firstProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope)this.secondProvider.get();
        UserAttributesStore deviceEntry = new UserAttributesStore(syncer, coroutineScope);
        return deviceEntry;
    }
}
