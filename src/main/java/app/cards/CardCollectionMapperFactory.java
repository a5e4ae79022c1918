/*
 * Builds a new CardCollectionMapper around the cache that cacheProvider returns, asking the
 * provider again on each get call.
 */
package app.cards;

public final class CardCollectionMapperFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider cacheProvider;

    public CardCollectionMapperFactory(dagger.internal.Provider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // If cacheProvider returns anything other than a CardCollectionCache, this cast throws
        // ClassCastException.
        CardCollectionCache cache = (CardCollectionCache) cacheProvider.get();
        return new CardCollectionMapper(cache);
    }
}
