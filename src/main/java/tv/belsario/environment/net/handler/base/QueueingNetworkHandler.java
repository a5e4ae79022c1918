package tv.belsario.environment.net.handler.base;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;

/**
 * Handler that keeps pending events in a list guarded by the list's own monitor.
 */
public abstract class QueueingNetworkHandler extends BaseNetworkHandler {

    /**
     * All access should lock this list; the iteration helpers below rely on callers holding that
     * lock.
     */
    private final LinkedList<QueuedNetworkInfo> networkInfoQueue = new LinkedList<>();

    public enum MatchConnection {
        /**
         * Queue object will match if connection type is the same.
         */
        MATCH_CONNECTION_TYPE,
        /**
         * Queue object will match if connection state is the same.
         */
        MATCH_CONNECTION_STATE,
        /**
         * Queue object will match if connection type and state are the same.
         */
        MATCH_CONNECTION_TYPE_AND_STATE
    }

    /**
     * Pairs an event with the callback to finish it later and the wall-clock time it was queued.
     */
    public class QueuedNetworkInfo {

        public final InternalNetworkInfo internalNetworkInfo;
        public final Callback callback;
        public final long createdAtTime;

        public QueuedNetworkInfo(InternalNetworkInfo internalNetworkInfo, Callback callback) {
            this.internalNetworkInfo = internalNetworkInfo;
            this.callback = callback;
            createdAtTime = System.currentTimeMillis();
        }

        /**
         * Compares only the new network info of both entries; the argument must have a non-null
         * internal info, or this throws.
         */
        public boolean matches(MatchConnection matchConnection, QueuedNetworkInfo queuedNetworkInfo) {
            if (queuedNetworkInfo == null) {
                return false;
            }
            switch (matchConnection) {
                case MATCH_CONNECTION_TYPE:
                    return this.internalNetworkInfo.getNewNetworkInfo().getConnectionType() == queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo().getConnectionType();
                case MATCH_CONNECTION_STATE:
                    return this.internalNetworkInfo.getNewNetworkInfo().getConnectionState() == queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo().getConnectionState();
                case MATCH_CONNECTION_TYPE_AND_STATE:
                    return this.internalNetworkInfo.getNewNetworkInfo().getConnectionType() == queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo().getConnectionType() &&
                            this.internalNetworkInfo.getNewNetworkInfo().getConnectionState() == queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo().getConnectionState();
                default:
                    return false;
            }
        }
    }

    /**
     * Adds a queuedNetworkInfo to the LinkedList.
     */
    public void addQueuedNetworkInfo(QueuedNetworkInfo queuedNetworkInfo) {
        synchronized (networkInfoQueue) {
            log("[TX=%s] Adding queuedNetworkInfo %s", queuedNetworkInfo.internalNetworkInfo.getTransactionId(),
                    queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
            networkInfoQueue.add(queuedNetworkInfo);
        }
    }

    /**
     * Returns a reference to the LinkedList that contains the networkInfoQueue.
     */
    public LinkedList<QueuedNetworkInfo> getNetworkInfoQueue() {
        synchronized (networkInfoQueue) {
            return networkInfoQueue;
        }
    }

    /**
     * Retrieves and removes the head of the queue, or returns null if this queue is empty.
     * @return queuedNetworkInfo or null
     */
    public QueuedNetworkInfo pollQueuedNetworkInfo() {
        synchronized (networkInfoQueue) {
            return networkInfoQueue.poll();
        }
    }

    /**
     * Removes a single instance of the specified element queuedNetworkInfo from the LinkedList.
     */
    public void removeQueuedNetworkInfo(QueuedNetworkInfo queuedNetworkInfo) {
        synchronized (networkInfoQueue) {
            networkInfoQueue.remove(queuedNetworkInfo);
        }
    }

    /**
     * Removes a single instance of the specified element if a match is found
     * Always returns true if queue contains queuedNetworkInfo with same MatchConnection
     * Returns false if queuedNetworkInfo is null, the queue is empty, or if there is no matching MatchConnection.
     */
    public boolean removeQueuedNetworkInfoMatches(MatchConnection matchConnection, QueuedNetworkInfo queuedNetworkInfo) {
        if (queuedNetworkInfo == null) {
            return false;
        }
        // This iterates the shared list without taking its lock, so it is only consistent when
        // callers serialize access.
        AbstractCollection<QueuedNetworkInfo> localNetworkInfoQueue = getNetworkInfoQueue();
        if (!localNetworkInfoQueue.isEmpty()) {
            Iterator<QueuedNetworkInfo> queuedNetworkInfos = localNetworkInfoQueue.iterator();
            while (queuedNetworkInfos.hasNext()) {
                QueuedNetworkInfo existingQueuedNetworkInfo = queuedNetworkInfos.next();
                if (existingQueuedNetworkInfo.matches(matchConnection, queuedNetworkInfo)) {
                    log("[TX=%s] REMOVING queuedNetworkInfo old=%s, " +
                            "new=%s", existingQueuedNetworkInfo.internalNetworkInfo.getTransactionId(), existingQueuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo(), queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
                    // Only the first match is removed, even if several queued entries match.
                    queuedNetworkInfos.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
