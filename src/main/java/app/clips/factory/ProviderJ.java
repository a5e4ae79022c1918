/*
 * Dagger provider that creates a new ClipStatusStore on each get, from the Contract its single
 * dependency supplies.
 */
package app.clips.factory;

import app.stories.Contract;

public final class ProviderJ implements dagger.internal.Provider {
    public final dagger.internal.Provider jDep;
    public ProviderJ(dagger.internal.Provider jDep) { this.jDep = jDep; }
    @Override
    public final Object get() {
        Object inner = jDep.get();
        return new ClipStatusStore((Contract) inner);
    }
}
