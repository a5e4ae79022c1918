/*
 * Creates a new thread for each runnable, all sharing one fixed thread name and no other settings.
 */
package app.nimbus;

import java.util.concurrent.ThreadFactory;

public final class TrackerThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        thread = new Thread(runnable, "NimbusTrackerThread");
        return thread;
    }

}
