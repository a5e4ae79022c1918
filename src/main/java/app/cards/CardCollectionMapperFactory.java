package app.cards;

public final class CardCollectionMapperFactory implements Sv.d_2 {
    public final Sv.d_2 cacheProvider;

    public CardCollectionMapperFactory(Sv.d_2 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /**
     * Builds a new mapper on every call; cacheProvider must yield a CardCollectionCache.
     */
    @Override
    public final Object get() {
        CardCollectionCache cache = (CardCollectionCache) cacheProvider.get();
        return new CardCollectionMapper(cache);
    }
}
