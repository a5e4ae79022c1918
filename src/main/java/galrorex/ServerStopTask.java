/*
 * Runnable that stops a GalroRex server. It shuts down the server's executor, clears the serving
 * flag and wakes threads waiting on the server under its lock, and then calls onServerStopped on
 * each entry in services.
 */
package galrorex;

import app.connection.WhisperLog;

import java.util.Iterator;

public final class ServerStopTask implements Runnable {
    public final GalroRex jobServer;
    public final long jobTimeout;

    public ServerStopTask(GalroRex server, long timeout) {
        this.jobServer = server;
        this.jobTimeout = timeout;
    }

    @Override
    public final void run() {
        this.jobServer.executor.shutdown(this.jobTimeout, 20000L);

        // The flag is changed under the server's monitor so notifyAll can wake threads blocked in
        // wait on it.
        synchronized (this.jobServer) {
            this.jobServer.setServing(false);
            this.jobServer.notifyAll();
        }
        WhisperLog.logFine("GalroRex", "GalroRex stopped, notifying listeners. " + this.jobServer, null);
        Iterator it = this.jobServer.services.iterator();
        while (it.hasNext()) {
            // Each processor's exception is caught and logged, so one failure does not stop the
            // remaining processors from being notified.
            try {
                ((Processor) it.next()).onServerStopped();
            } catch (Exception e2) {
                WhisperLog.logWarning("GalroRex", "Processor exception when handling server stop notification. " + this.jobServer, e2);
            }
        }
    }
}
