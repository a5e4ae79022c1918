/*
 * Supplies a new CardCollectionCacheStore on every get call and keeps no instance between calls.
 */
package app.cards;

public final class CardCollectionCacheStoreFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new CardCollectionCacheStore();
    }
}
