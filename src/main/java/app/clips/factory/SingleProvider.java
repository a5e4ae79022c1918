package app.clips.factory;

import app.contract.ContractMarker;

public final class SingleProvider implements Sv.d_2 {
    public final Sv.d_2 factory;
    public SingleProvider(Sv.d_2 f) { this.factory = f; }
    @Override
    public final Object get() {
        // The factory must return a ContractMarker.
        Object res = factory.get();
        return new ClipsCacheHolder((ContractMarker) res);
    }
}
