package app.clips.factory;

import app.contract.ContractMarker;

public final class SingleDependencyProvider implements Sv.d_2 {
    public final Sv.d_2 dependency;
    public SingleDependencyProvider(Sv.d_2 dep) { this.dependency = dep; }
    @Override
    public final Object get() {
        // The dependency must supply a ContractMarker or the cast throws.
        Object dep = dependency.get();
        return new ClipsRepositoryHolder((ContractMarker) dep);
    }
}
