package app.cards;

/**
 * The store CardCollectionCacheStoreFactory builds; its callers use only the constructor.
 */
public final class CardCollectionCacheStore {
}
