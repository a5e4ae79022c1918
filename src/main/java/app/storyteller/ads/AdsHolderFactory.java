/*
 * A Dagger provider that returns a brand-new, empty AdsHolder on every get.
 */
package app.storyteller.ads;

public final class AdsHolderFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new AdsHolder();
    }
}
