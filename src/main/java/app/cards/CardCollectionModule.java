/*
 * Holds one shared CardCollectionCacheStoreFactory, created when the class is initialised.
 */
package app.cards;

public abstract class CardCollectionModule {
    public static final CardCollectionCacheStoreFactory cacheStoreFactory = new CardCollectionCacheStoreFactory();
}
