/*
 * Runnable that asks the running jmDNS instance to resolve one service by its type, name and
 * subtype. It returns silently if the manager has not started.
 */
package mdns;

import app.connection.WhisperLog;

public final class ResolveTask implements Runnable {

    public final JmdnsManager manager;
    public final String name;
    public final String subType;
    public final String type;

    public ResolveTask(JmdnsManager manager, String type, String name, String subType) {
        this.manager = manager;
        this.type = type;
        this.name = name;
        this.subType = subType;
    }

    @Override
    public void run() {
        if (!manager.started) {
            return;
        }
        WhisperLog.logInfo("JmdnsManager", "Requesting to resolve service Service Type: " + type
                + " Service Name: " + name + " Subtype: " + subType, null);

        javax.jmdns.impl.JmDNSImpl available = manager.engine.jmdns;
        // The cache is cleaned and the type registered before the resolver starts; the
        // ServiceInfoImpl carries zero port, weight and priority and no text bytes, so it
        // describes only the identity to resolve.
        available.cleanCache();
        available.registerServiceType(type);
        available.startServiceInfoResolver(new javax.jmdns.impl.ServiceInfoImpl(type, name, subType, 0, 0, 0, false, (byte[]) null));
    }
}
