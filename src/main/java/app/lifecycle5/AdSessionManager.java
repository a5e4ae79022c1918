/*
 * Holds the Store passed to the constructor; the SessionConfig argument is not kept, and registry
 * and instance are left unset here.
 */
package app.lifecycle5;

import session.SessionConfig;
import storage.Store;

public final class AdSessionManager {
    public static AdSessionManager instance;
    public final Store store;
    public ListenerRegistry registry;

    public AdSessionManager(SessionConfig sessionConfig, Store cache) {
        this.store = cache;
    }
}
