// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves: the platform never starts, so no Fire TV install service is ever found.
package tv.belsario.repackaged;

import java.util.concurrent.Future;

public interface DiscoveryService {
    String getName();

    ServiceFuture<Void> lookupService(String appId);

    interface FutureListener<V> {
        void futureIsNow(Future<V> future);
    }

    interface ServiceFuture<V> extends Future<V> {
        void addListener(FutureListener<V> listener);
    }
}
