/*
 * Builds a new CardCollectionLoader on each get call from whatever the use-case factory and the
 * mapper factory return at that moment.
 */
package app.cards;

public final class CardCollectionLoaderFactory implements dagger.internal.Provider {
    public final CardCollectionUseCaseFactory useCaseFactory;
    public final CardCollectionMapperFactory mapperFactory;

    public CardCollectionLoaderFactory(CardCollectionUseCaseFactory useCaseFactory, CardCollectionMapperFactory mapperFactory) {
        this.useCaseFactory = useCaseFactory;
        this.mapperFactory = mapperFactory;
    }

    @Override
    public final Object get() {
        // The casts need the use-case factory's result to be a CardCollectionRepository and the
        // mapper factory's result to be a CardCollectionStore; otherwise get throws
        // ClassCastException.
        CardCollectionRepository networkRepository = (CardCollectionRepository) useCaseFactory.get();
        CardCollectionStore cardCollectionStore = (CardCollectionStore) mapperFactory.get();
        return new CardCollectionLoader(networkRepository, cardCollectionStore);
    }
}
