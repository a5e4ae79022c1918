package items;

/**
 * Item of a collection as returned by the categories endpoint; the API declares no members on it.
 */
public interface CollectionItem {
}
