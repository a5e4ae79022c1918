package storyteller.attributes;

import Sv.d_2;
import personalization.AttributesSyncer;
import kotlinx.coroutines.CoroutineScope;

public final class PairProvider
implements d_2 {
    public final d_2 firstProvider;
    public final d_2 secondProvider;

    public PairProvider(d_2 provider, d_2 provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Each call builds a new DeviceEntry from fresh values of both providers, and nothing is
     * cached.
     */
    @Override
    public final Object get() {
        AttributesSyncer syncer = (AttributesSyncer)this.firstProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope)this.secondProvider.get();
        DeviceEntry deviceEntry = new DeviceEntry(syncer, coroutineScope);
        return deviceEntry;
    }
}
