/*
 * Dagger provider that builds a new ClipCache on every get call.
 */
package app.store;

public final class StoreFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new ClipCache();
    }
}
