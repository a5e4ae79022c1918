package app.store;

public final class StoreFactory implements Sv.d_2 {
    @Override
    public final Object get() {
        // Every call returns a new ClipCache; nothing is shared between calls.
        return new ClipCache();
    }
}
