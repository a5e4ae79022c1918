package tv.belsario.repackaged;

/**
 * Minimal string key/value storage; null handling and persistence are left to implementations.
 */
public interface KeyValueStore2 {

    /**
     * Stores a value against the given key
     */
    public void put(String key, String value);

    /**
     * Gets a value for the given key.
     */
    public String get(String key);

}
