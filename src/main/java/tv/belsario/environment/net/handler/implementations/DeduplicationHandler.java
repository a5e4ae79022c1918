/*
 * Drops an event when one with the same new connection type and state was accepted at most two
 * seconds before it; accepted events pass on unchanged. The queue serves only as a record of the
 * last accepted event per type and state, never to delay events, so its entries carry no callback.
 */
package tv.belsario.environment.net.handler.implementations;

import java.util.AbstractCollection;

import tv.belsario.environment.net.handler.base.QueueingNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.Logger;

public class DeduplicationHandler extends QueueingNetworkHandler {

    // Maximum threshold for elapsed time between duplicate network info updates
    private static final long DUPLICATE_ELAPSED_TIME_THRESHOLD_MS = 2000;

    /**
     * Returns true if a queued network info with the same connection type and state
     * was created within the duplicate threshold before the given one.
     */
    private boolean isDuplicateQueuedNetworkInfo(QueuedNetworkInfo queuedNetworkInfo) {
        AbstractCollection<QueuedNetworkInfo> localNetworkInfoQueue = getNetworkInfoQueue();
        if (!localNetworkInfoQueue.isEmpty()) {
            for (QueuedNetworkInfo existingQueuedNetworkInfo : localNetworkInfoQueue) {
                if (existingQueuedNetworkInfo.matches(MatchConnection.MATCH_CONNECTION_TYPE_AND_STATE, queuedNetworkInfo)) {
                    // Times come from System.currentTimeMillis at construction. Example: accepted
                    // at 0 ms, then 1500 ms is dropped (1500 <= 2000), then 3000 ms is accepted,
                    // since a drop does not refresh the record.
                    long elapsedTime = queuedNetworkInfo.createdAtTime - existingQueuedNetworkInfo.createdAtTime;
                    if (elapsedTime <= DUPLICATE_ELAPSED_TIME_THRESHOLD_MS) {
                        log(Logger.TYPE.WARNING, "IGNORING DUPLICATE network info(%s), duplicate=%s, " +
                                        "original=%s", queuedNetworkInfo.internalNetworkInfo.getTransactionId(),
                                queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo(),
                                existingQueuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void doWork(InternalNetworkInfo networkInfo, Callback callback) {
        QueuedNetworkInfo queuedNetworkInfo = new QueuedNetworkInfo(networkInfo, null);
        if (isDuplicateQueuedNetworkInfo(queuedNetworkInfo)) {
            // (false, null) ends the chain here and reaches the caller as is.
            callback.onCompletion(false, null);
        }
        else {
            // Replacing the older record keeps one entry per type and state, so the window
            // restarts from this event.
            removeQueuedNetworkInfoMatches(MatchConnection.MATCH_CONNECTION_TYPE_AND_STATE, queuedNetworkInfo);
            addQueuedNetworkInfo(queuedNetworkInfo);
            callback.onCompletion(true, networkInfo);
        }
    }
}
