/*
 * Dagger provider that wraps the ContractMarker from its factory in a new ClipsCacheHolder on each
 * get.
 */
package app.clips.factory;

import app.contract.ContractMarker;

public final class SingleProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider factory;
    public SingleProvider(dagger.internal.Provider f) { this.factory = f; }
    @Override
    public final Object get() {
        Object res = factory.get();
        return new ClipsCacheHolder((ContractMarker) res);
    }
}
