/*
 * Runs one timed search on the main thread for a filter and callback. It starts an active search
 * over the given explorer ids when there are any, then records a pending search and restarts the
 * service's shared search timer.
 */
package discovery;

import app.connection.WhisperLog;
import app.device.rpc.DeviceCallback;
import org.apache.thrift.TException;
import filter.DiscoveryFilter;

import java.util.ArrayList;

public final class TimedSearchTask implements Runnable{
    public final EndpointDiscoveryService service;
    public final ArrayList<String> transports;
    public final DiscoveryFilter filter;
    public final DeviceCallback callback;
    
    public TimedSearchTask(final DeviceCallback callback, final DiscoveryFilter filter, final ArrayList<String> transports, final EndpointDiscoveryService service){
        this.service = service;
        this.transports = transports;
        this.filter = filter;
        this.callback = callback;
    }
    
    @Override
    public void run()
    {
        try
        {
            // An empty id list comes from a Proximity-only filter and skips the active search.
            final boolean net_activeSearch = !transports.isEmpty();
            Boolean net_actionSearch = filter.ownAccountOnly;
            if (net_activeSearch)
            {
                WhisperLog.logFine("EndpointDiscoveryService", String.format("turn on timed active transport searches, same account: %b, explorers: %s", new Object[] {
                    net_actionSearch, transports
                }), null);
                // The search scope follows the filter's ownAccountOnly flag.
                service.registrar.searchAll(null, transports, net_actionSearch.booleanValue());
            }
            EndpointDiscoveryService.addPendingSearch(callback, filter, transports, service);
            EndpointDiscoveryService.scheduleSearchTimer(service);
        }
        catch(final TException connectionexception)
        {
            // If searchAll throws, neither the pending search nor the timer is set up, so this
            // task yields no refresh-complete.
            WhisperLog.logSevere("EndpointDiscoveryService", "Exception in making specific searches", connectionexception);
        }
    }
    
}
