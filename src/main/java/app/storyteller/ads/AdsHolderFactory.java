package app.storyteller.ads;

public final class AdsHolderFactory implements Sv.d_2 {
    @Override
    public final Object get() {
        // Each get returns a new, empty holder.
        return new AdsHolder();
    }
}
