/*
 * Handler on the main looper that reacts only to message code 1. It asks its ServiceConnector to
 * bind to the framework again, then wakes every thread waiting on this handler's monitor.
 */
package app.framework.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ReconnectHandler extends Handler {

    public final WeakReference ownerRef;

    public ReconnectHandler(ServiceConnector connector) {
        super(Looper.getMainLooper());
        // A weak reference, so a pending message does not keep the connector from being garbage
        // collected.
        ownerRef = new WeakReference(connector);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            timber.log.Timber.Forest logTree = timber.log.Timber.Forest;
            logTree.i("handleMessage(): Got a reconnect message", new Object[0]);
            ServiceConnector tcCnx = (ServiceConnector) ownerRef.get();
            // The connector may already be collected; the bind is then skipped, but waiters are
            // still notified.
            if (tcCnx != null) {
                logTree.i("handleMessage(): Attempting to reconnect");
                tcCnx.bindToFramework();
            }
            // wake up any thread waiting for the reconnect attempt
            synchronized (this) {
                notifyAll();
            }

        }
    }

}
