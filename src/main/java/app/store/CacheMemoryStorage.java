package app.store;

/**
 * The in-memory cache storage the user service holds.
 */
public interface CacheMemoryStorage {
}
