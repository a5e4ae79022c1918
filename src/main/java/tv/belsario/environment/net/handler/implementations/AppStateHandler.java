/*
 * Holds network events while the app is neither in the foreground nor launching, and releases them
 * when it returns. It registers with AppStateMonitor on construction; doWork either passes an
 * event on at once or queues it with its chain callback, and onForeground or the next foreground
 * doWork flushes the queue. Flushing calls each queued callback with true, which resumes that
 * event down the chain from this handler.
 */
package tv.belsario.environment.net.handler.implementations;

import java.util.Iterator;

import tv.belsario.environment.net.handler.base.QueueingNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

public class AppStateHandler extends QueueingNetworkHandler implements AppStateListener {

    public AppStateHandler() {
        AppStateMonitor.getInstance().addListener(this);
    }

    private void executeQueue() {
        // Each event is completed before it is removed, and flushing runs under this handler's
        // lock, shared with doWork, so no event is queued mid-flush.
        Iterator<QueuedNetworkInfo> queuedNetworkInfos = getNetworkInfoQueue().iterator();
        while (queuedNetworkInfos.hasNext()) {
            QueuedNetworkInfo queuedNetworkInfo = queuedNetworkInfos.next();
            log("Executing network info(%s) %s", queuedNetworkInfo.internalNetworkInfo.getTransactionId(),
                    queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
            queuedNetworkInfo.callback.onCompletion(true, queuedNetworkInfo.internalNetworkInfo);
            queuedNetworkInfos.remove();
        }
    }

    @Override
    public void doWork(InternalNetworkInfo networkInfo, Callback callback) {
        log("Is app in foreground = " + AppStateMonitor.getInstance().isAppInForeground() + " Is app launching = " + AppStateMonitor.getInstance().isAppLaunching());
        if (AppStateMonitor.getInstance().isAppInForeground() || AppStateMonitor.getInstance().isAppLaunching()) {
            log("App is in foreground");
            synchronized (this) {
                // Queued events are flushed before the current one so older events reach the next
                // handlers first.
                if (!getNetworkInfoQueue().isEmpty()) {
                    executeQueue();
                }
                callback.onCompletion(true, networkInfo);
            }
        }
        else {
            synchronized (this) {
                log("App is in background");
                QueuedNetworkInfo queuedNetworkInfo = new QueuedNetworkInfo(networkInfo, callback);
                // At most one event per connection type waits: if A is queued and B with the same
                // type arrives, A is removed and only B proceeds later; A's callback is never
                // called.
                if (removeQueuedNetworkInfoMatches(MatchConnection.MATCH_CONNECTION_TYPE, queuedNetworkInfo)) {
                    log(Logger.TYPE.WARNING, "REPLACING queuedNetworkInfo(%s) new=%s", queuedNetworkInfo.internalNetworkInfo.getTransactionId(), queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
                }
                addQueuedNetworkInfo(queuedNetworkInfo);
            }
        }
    }

    @Override
    public void onForeground() {
        log("onForeground");
        synchronized (this) {
            executeQueue();
        }
    }

    @Override
    public void onBackground() {
        log("onBackground");
    }
}
