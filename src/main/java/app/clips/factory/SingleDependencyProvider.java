/*
 * Dagger provider that wraps the ContractMarker from its one dependency in a new
 * ClipsRepositoryHolder on each get.
 */
package app.clips.factory;

import app.contract.ContractMarker;

public final class SingleDependencyProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider dependency;
    public SingleDependencyProvider(dagger.internal.Provider dep) { this.dependency = dep; }
    @Override
    public final Object get() {
        Object dep = dependency.get();
        return new ClipsRepositoryHolder((ContractMarker) dep);
    }
}
