/*
 * Declares the operations a discovery service offers: a name and a type, lifecycle calls (start,
 * pause, resume, stop, finish), cache and state resets, an event hook taking connection
 * preferences, and a search that may throw LinkException.
 */
package discovery;

import app.connection.ConnectionPrefs;
import app.connection.LinkException;
import app.device.rpc.RegistryService;

public interface DiscoveryService
{

    public abstract String getName();

    public abstract String getType();

    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void finish();

    public abstract void clearCache();

    public abstract void resetState();

    public abstract void onEvent(final ConnectionPrefs connectionPrefs);

    public abstract void search(DiscoveryManager discoveryManager, RegistryService registrate) throws LinkException;
}
