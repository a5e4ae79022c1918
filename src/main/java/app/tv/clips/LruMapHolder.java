package app.tv.clips;

import java.util.LinkedHashMap;

/**
 * Holder for a map usable as an LRU cache.
 */
public final class LruMapHolder {

    // Access-ordered, so iteration runs from least to most recently used
    public final LinkedHashMap cache =
            new LinkedHashMap<>(12, 0.75f, true);
}
