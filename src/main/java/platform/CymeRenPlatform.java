/*
 * Process-wide platform connection state with listeners for start and stop events. A single
 * instance lives in InstanceHolder. connect posts work to the main thread, and PlatformInitializer
 * later changes state under lock and posts a ListenerNotifier to the main thread, which walks the
 * listener set and calls each listener in turn.
 */
package platform;

import app.connection.ThreadUtils;
import app.connection.WhisperLog;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CymeRenPlatform {
    public String statusMessage = "";
    /** The app that bound the platform (FireTvConnector.play). */
    public String packageName;
    public final Object lock = new Object();
    public ConnectionState state = ConnectionState.STOPPED;
    /**
     * Copy-on-write set: duplicate listeners are ignored, and a notifier iterates over a snapshot,
     * so listeners added or removed during delivery do not affect that pass.
     */
    public final CopyOnWriteArraySet<PlatformListener> listeners = new CopyOnWriteArraySet();

    public static final class InstanceHolder {
        /**
         * Created on first access of InstanceHolder, relying on JVM class initialization to build
         * it exactly once.
         */
        public static final CymeRenPlatform INSTANCE = new CymeRenPlatform();
    }

    /** Delivers one platform event (1 = started, 3 = stopped) to every registered listener. */
    public final class ListenerNotifier implements Runnable {
        public final int event;

        public ListenerNotifier(int i, int variant) {
            this.event = i;
        }

        @Override
        public final void run() {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                PlatformListener listener = (PlatformListener) it.next();
                // Each listener's exception is caught and logged, so one failing listener does not
                // stop delivery to the rest; events 2 and 4 and any other values call nothing.
                try {
                    int i = this.event;
                    if (i != 1) {
                        if (!(i == 2 || i == 4)) {
                            if (i == 3) {
                                listener.onStopped();
                            }
                        }
                    } else {
                        listener.onStarted();
                    }
                } catch (Exception e) {
                    WhisperLog.logSevere("CymeRenPlatform", "CymeRenPlatformListener error", e);
                }
            }
        }
    }

    public enum ConnectionState {
        STOPPED,
        STARTING,
        RUNNING
    }

    /**
     * Posts an UnsetTagReporter to the main thread, holding this instance's monitor only while
     * posting.
     */
    public final synchronized void connect() {
        ThreadUtils.postToMain("CymeRenPlatform_cnct", new UnsetTagReporter());
    }
}
