package app.discovery;

import java.util.concurrent.Future;

/**
 * Represents a discovered service
 */
public interface DiscoveryService {
    /**
     * Returns the service type.
     */
    String getType();

    /**
     * Returns the service instance name.
     */
    String getName();

    /**
     * Looks up the service; the returned future completes when the lookup is done.
     * @param interfaceAddress the local network interface to run the lookup on
     */
    ListenableFuture<Void> lookupService(String interfaceAddress);

    /**
     * Future for the lookup that also accepts completion callbacks, so callers need not block on
     * get().
     */
    interface ListenableFuture<T> extends Future<T> {
        void addListener(FutureListener<T> listener);
    }

    /**
     * Callback given the finished future; the callback calls get() on it to read the result or
     * failure.
     */
    interface FutureListener<T> {
        void futureIsNow(Future<T> task);
    }
}
