/*
 * Keeps a thread-safe registry of markers keyed by id, creating each on first request and reusing
 * it afterwards; detached markers are built the same way but never stored, so hasMarker and
 * removeMarker never see them.
 */
package tv.belsario.repackaged;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ConcurrentMarkerFactory implements IMarkerFactory {

    private final ConcurrentMap<String, PathPattern> markers = new ConcurrentHashMap<String, PathPattern>();

    @Override
    public boolean removeMarker(String id) {
        if (id == null) {
            return false;
        }

        return markers.remove(id) != null;
    }

    @Override
    public PathPattern getOrCreateMarker(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Marker name cannot be null");
        }

        // The plain get avoids allocating on a hit; when two threads both miss, putIfAbsent stores
        // only one instance and the other thread returns the stored one.
        PathPattern m = markers.get(id);
        if (m == null) {
            m = new BasicMarker(id);
            PathPattern oldMarker = markers.putIfAbsent(id, m);
            if (oldMarker != null) {
                m = oldMarker;
            }
        }
        return m;
    }

    @Override
    public boolean hasMarker(String id) {
        if (id == null) {
            return false;
        }

        return markers.containsKey(id);
    }

    @Override
    public PathPattern newDetachedMarker(String id) {
        return new BasicMarker(id);
    }
}
