package storage;

import java.util.List;

/**
 * Store that the impression sending hands its pixel URLs to.
 */
public interface EventStore {

    void save(List<String> urls);
}
