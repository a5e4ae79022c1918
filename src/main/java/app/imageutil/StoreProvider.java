/*
 * Supplies the single AdHolderRegistry instance, after dereferencing its argument and passing the
 * result through Dagger's not-null check for provided values.
 */
package app.imageutil;

import app.ads.google.AdHolderRegistry;

public final class StoreProvider implements dagger.internal.Factory {
    public static AdHolderRegistry provideStore(BitFieldUtils bitFieldUtils) {
        bitFieldUtils.getClass();
        AdHolderRegistry store = AdHolderRegistry.INSTANCE;
        dagger.internal.Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
