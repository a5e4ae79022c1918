package app.clips.factory;

import app.stories.Contract;

public final class ProviderJ implements Sv.d_2 {
    public final Sv.d_2 jDep;
    public ProviderJ(Sv.d_2 jDep) { this.jDep = jDep; }
    @Override
    public final Object get() {
        // Resolves a new Contract on every call.
        Object inner = jDep.get();
        return new ClipStatusStore((Contract) inner);
    }
}
