/*
 * Tracks discovery subscriptions keyed by filter, works out which device endpoints match each
 * filter, and pushes endpoint lists or refresh-complete signals to subscriber callbacks through
 * the callback connection cache. subscribe and refresh take the discovery state lock and then the
 * listener store lock, in that order, and notify every callback of the filter. updateServices
 * applies merge results from the discovery layer to each filter's last delivered list. Timed
 * searches record explorer ids in refreshingExplorerIds, which also guards pendingSearches. A
 * pending search finishes when all its ids complete or when the 60-second timer fires, and its
 * callback then gets a refresh-complete call.
 */
package discovery;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceServices;
import app.device.rpc.ServiceEndpointData;
import rpc.ServiceHandle;
import app.device.rpc.ServiceMessages;
import org.apache.thrift.TException;
import store.ListenerStore;
import app.transport.TransportUtil;
import filter.DiscoveryFilter;
import service.AbstractDiscoveryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

public final class EndpointDiscoveryService extends AbstractDiscoveryService
{
    /**
     * Fixed descriptor returned by getDescription.
     */
    public static final ActivityTracker ENDPOINT_DESCRIPTION = new ActivityTracker("amzn.endpoint", 3, (short)1);

    /**
     * Holds per-callback connection data and executors; callbacks are registered here on first
     * subscription and unregistered once no filter lists them.
     */
    public final CallbackConnectionCache callbackCache;
    /**
     * Explorer ids with a timed search in progress, kept without duplicates; its monitor also
     * guards pendingSearches.
     */
    public final ArrayList<String> refreshingExplorerIds = new ArrayList<String>();
    /**
     * Refresh requests waiting for their explorer ids to finish; each gets one refresh-complete
     * notification and is then removed.
     */
    public final ArrayList<PendingSearch> pendingSearches = new ArrayList<PendingSearch>();
    /**
     * callbacksByFilter maps each filter to its subscribed callbacks, and resultsByFilter maps it
     * to the endpoint list last sent; changes to both happen while synchronized on this store.
     */
    public final ListenerStore listeners;
    /**
     * Reference device for the ownership checks in computeFilterResult.
     */
    public Device localDevice;
    public final Object localDeviceLock = new Object();
    /**
     * At most one pending timer; each scheduleSearchTimer call cancels and replaces it.
     */
    public Timer searchTimer;
    /**
     * Source of the discovery state cache and target of search, cancel and connectivity
     * verification calls.
     */
    public final RegistrarService registrar;
    /**
     * Delay before the timer ends outstanding timed searches.
     */
    public static final int SEARCH_INTERVAL_MS = 60000;

    public EndpointDiscoveryService(RegistrarService registrarservice, CallbackConnectionCache callbackconnectioncache)
    {
        searchTimer = null;
        registrar = registrarservice;
        callbackCache = callbackconnectioncache;
        // The store starts with empty maps, so no filter has callbacks or results until subscribe
        // runs.
        ListenerStore store = new ListenerStore();
        store.callbacksByFilter = new ConcurrentHashMap<>();
        store.resultsByFilter = new ConcurrentHashMap<>();
        listeners = store;
    }

    /**
     * Called from TimedSearchTask after its searches start. addAll copies the explorer ids, so
     * later changes to the caller's list do not alter this pending search. The
     * refreshingExplorerIds lock is held because onSearchComplete and unsubscribe iterate
     * pendingSearches under it.
     */
    public static void addPendingSearch(DeviceCallback devicecallback, DiscoveryFilter discoveryfilter, ArrayList<String> arraylist, EndpointDiscoveryService endpointdiscoveryservice)
    {
        synchronized (endpointdiscoveryservice.refreshingExplorerIds) {
        PendingSearch pendingsearch = new PendingSearch();
        pendingsearch.filter = discoveryfilter;
        pendingsearch.listener = devicecallback;
        pendingsearch.activeExplorerIds.addAll(arraylist);
        endpointdiscoveryservice.pendingSearches.add(pendingsearch);
    }
    }

    /**
     * Restarts the 60-second window. Cancelling the old Timer discards its unrun task, so a newer
     * timed search also postpones completion for earlier pending searches.
     */
    public static void scheduleSearchTimer(EndpointDiscoveryService endpointdiscoveryservice)
    {
        if (endpointdiscoveryservice.searchTimer != null)
            endpointdiscoveryservice.searchTimer.cancel();
        endpointdiscoveryservice.searchTimer = new Timer("ServiceDiscoveryTimer");
        endpointdiscoveryservice.searchTimer.schedule(endpointdiscoveryservice. new SearchTimerTask(), SEARCH_INTERVAL_MS);
        WhisperLog.logFine("EndpointDiscoveryService", String.format("scheduled search complete, %d", new Object[] {
            Integer.valueOf(SEARCH_INTERVAL_MS)
        }), null);
    }

    /**
     * Removes and returns the first entry whose device uuid equals s, or returns null when none
     * does. At most one entry is removed, and s must be non-null because equals is called on it.
     */
    public static ServiceEndpointData removeDeviceById(String s, ArrayList<ServiceEndpointData> arraylist)
    {
        int i = 0;
        for (int j = arraylist.size(); i < j; i++)
        {
            ServiceEndpointData serviceendpointdata = arraylist.get(i);
            if (s.equals(serviceendpointdata.device.uuid))
                return (ServiceEndpointData)arraylist.remove(i);
        }

        return null;
    }

    @Override
    public final Class<?>[] getDependencies()
    {
        return (new Class[] {
            ServiceMessages.class
        });
    }

    @Override
    public final ActivityTracker getDescription()
    {
        return ENDPOINT_DESCRIPTION;
    }

    /**
     * Registers the callback with the connection cache using the static client factory. An
     * IllegalArgumentException from the cache is logged and swallowed, so subscribe still adds the
     * callback to the listener store.
     */
    public final void addListener(DeviceCallback devicecallback)
    {
        try
        {
            callbackCache.register(devicecallback, callbackType, ServiceMessages.class);
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            WhisperLog.logWarning("EndpointDiscoveryService", (new StringBuilder()).append("Illegal add listener argument: ").append(DeviceUtils.describeCallback(devicecallback)).append(" Reason:").append(illegalargumentexception.getMessage()).toString(), null);
        }
    }

    @Override
    public final org.apache.thrift.TProcessor createServiceHandle()
    {
        // The returned processor's service field points back to this instance.
        ServiceHandle servicehandle = new ServiceHandle();
        servicehandle.service = this;
        return servicehandle;
    }

    @Override
    public final Object getServiceInstance()
    {
        return this;
    }

    /**
     * Wraps the filter map in a DiscoveryFilter that keys both store maps. It then starts searches
     * and sends the freshly computed endpoint list to every callback of that filter, not only the
     * new one. Null arguments are rejected before any lock is taken.
     */
    public final void subscribe(HashMap hashmap, DeviceCallback devicecallback)
    {
        if (hashmap == null)
            throw new IllegalArgumentException("filter cannot be null.");
        if (devicecallback == null)
            throw new IllegalArgumentException("callback cannot be null.");
        DiscoveryMergeState discoveryState = registrar.discoveryManager.discoveryState;
        // The discovery state lock comes first and the store lock second; refresh uses the same
        // order.
        synchronized (discoveryState.lock)
        {
            synchronized (listeners)
            {
                DiscoveryFilter discoveryfilter = new DiscoveryFilter(hashmap);
                List<DeviceCallback> list = (List)((ConcurrentHashMap)listeners.callbacksByFilter).get(discoveryfilter);
                if (list == null)
                    list = Collections.emptyList();
                // A callback is registered only on its first subscription to this filter, so
                // repeated calls just re-run the searches and the notification.
                if (!list.contains(devicecallback))
                {
                    addListener(devicecallback);
                    listeners.addCallback(discoveryfilter, devicecallback);
                }
                turnOnAnyAccountSearch(discoveryfilter);
                turnOnTimedSearch(discoveryfilter, devicecallback);
                // Recomputed from the route cache rather than taken from resultsByFilter;
                // notifyListeners then stores it as the filter's new results.
                List<ServiceEndpointData> arraylist = getServicesForFilter(discoveryfilter);
                notifyListeners(discoveryfilter, arraylist);
            }
        }
    }

    /**
     * Builds the current endpoint list for a filter from the cached routes for its key. Devices
     * are kept only when their matched channel list is non-empty, and the registrar is then asked
     * to verify connectivity with each kept device once. An empty key returns an immutable empty
     * list without touching the cache or the verifier.
     */
    public final List<ServiceEndpointData> getServicesForFilter(DiscoveryFilter discoveryfilter)
    {
        List<ServiceEndpointData> list;
        list = new ArrayList<ServiceEndpointData>();
        String key = discoveryfilter.getKey();
        if (CardViewHelper.isNullOrEmpty(key))
            return Collections.emptyList();


        DiscoveryMergeState discoveryState = registrar.discoveryManager.discoveryState;
        ArrayList<DeviceServices> arrayList = null;
            synchronized (discoveryState.lock)
            {
                // Only the lookup runs under the lock; the returned list is iterated afterwards
                // without it.
                arrayList = discoveryState.cache.getRoutesFor(key);
            }

        ArrayList<Device> verifyDevices = new ArrayList<Device>();
        Iterator<DeviceServices> devicesIter = arrayList.iterator();
        do {
            if(!devicesIter.hasNext())
                break;
            DeviceServices deviceservices = (DeviceServices)devicesIter.next();
            Device device = deviceservices.device;
            // The first service of each route is used as the endpoint description, so each route
            // needs at least one service.
            ActivityTracker description = (ActivityTracker)deviceservices.services.get(0);
            // Passes no changed routes and asks for no remaining channels; channels comes back as
            // the requested Channels list, possibly reordered.
            FilterResult filterresult = computeFilterResult(discoveryfilter, device, Collections.emptyList(), false);
            // matched is tested first, so the null matchingChannels of an unmatched result is
            // never read.
            boolean flag = filterresult.matched && !filterresult.matchingChannels.isEmpty();
            if(flag)
               {
                   WhisperLog.logFine("EndpointDiscoveryService", String.format("getServicesForFilter: adding: Device: %s, Description: %s, channel: %s", new Object[] {
                   DeviceUtils.describeDevice(device), description, filterresult.channels
                   }), null);
                   list.add(new ServiceEndpointData(device, description, filterresult.channels));
                   // A device that appears in several routes is verified only once.
                   if(!verifyDevices.contains(device))
                   verifyDevices.add(device);
               }
            else
                WhisperLog.logFine("EndpointDiscoveryService", (new StringBuilder()).append("getServicesForFilter: did not pass filter, uuid=").append(device.uuid).toString(), null);
        } while(true);
        // A verification failure is only logged, and the list is still returned.
        try{
        registrar.runConnectivityVerifier(verifyDevices);
        }
        catch(TException connectionexception){
        WhisperLog.logSevere("EndpointDiscoveryService", "Exception in verifying connectivity with registrar", connectionexception);
        }

        return list;
    }

    /**
     * Delivers one update to one callback asynchronously, on that callback's executor. It works on
     * a deep copy whose device is replaced by the registrar's current record when one is found,
     * while unsubscribe calls use the original callback. For REFRESH_COMPLETE the endpoints
     * argument is not read and may be null.
     */
    public final void notifyListener(final DeviceCallback devicecallback, final DiscoveryFilter filter, final UpdateType updateType, final List<ServiceEndpointData> endpoints)
    {
        final DeviceCallback copy = devicecallback.deepCopy();
        // Use the registrar's current device data for the copy when it is known
        Device device = DeviceUtils.findDevice(copy.device.uuid);
        if(device==null)
            WhisperLog.logFine("CymeRenUtil", (new StringBuilder()).append("Cannot refresh device ").append(DeviceUtils.describeDevice(copy.device)).append(" as it is not present in Registrar.").toString(), null);
        else
            copy.device = device;

        // Runs later on the executor and captures filter, updateType and endpoints. The endpoint
        // list is therefore shared with the pending task and with resultsByFilter, so callers must
        // not change it afterwards; updateServices copies the stored list before editing it.
        CallbackConnectionCache.CallbackInvoker<ServiceMessages.ServiceClientApi> invoker = new CallbackConnectionCache.CallbackInvoker<ServiceMessages.ServiceClientApi>(){
            public final boolean invokeCallback(ServiceMessages.ServiceClientApi serviceclientapi)
                    throws TException
                {
                    switch (updateType)
                    {
                    case SERVICE_UPDATE :
                        WhisperLog.logInfo("EndpointDiscoveryService", String.format("servicesUpdate: cb=%s filter=%s count=%d", new Object[] {
                        DeviceUtils.describeCallback(copy), filter, Integer.valueOf(endpoints.size())
                        }), null);
                        return serviceclientapi.servicesUpdate(filter.filterMap, endpoints);
                    case REFRESH_COMPLETE :
                        WhisperLog.logInfo("EndpointDiscoveryService", (new StringBuilder()).append("refreshComplete cb:").append(DeviceUtils.describeCallback(copy)).append(", filter:").append(filter).toString(), null);
                        return serviceclientapi.refreshComplete(filter.filterMap);
                    default :
                        throw new TException((new StringBuilder()).append("Method is not found: ").append(updateType).toString());
                        
                    }
                }


            public final void onConnectFailed(int i)
                throws TException
            {
                WhisperLog.logSevere("EndpointDiscoveryService", (new StringBuilder()).append("Failed to connect to service updated callback: ").append(i).toString(), null);
                // Only connect-failure code 1006 drops the subscription; any other code is just
                // logged.
                if (i == 1006)
                    unsubscribe(filter, devicecallback);
            }
        };
        CallbackConnectionCache.CallbackData callbackData = callbackCache.getCallbackData(copy);
        CallbackConnectionCache.CallbackResult result;
        if (callbackData != null)
        {
            try
            {
                callbackData.executor.execute(callbackCache.new InvokeTask(copy, invoker, callbackData));
                result = CallbackConnectionCache.CallbackResult.SUCCESS;
            }
            catch (RejectedExecutionException rejectedexecutionexception)
            {
                WhisperLog.logInfo("CallbackConnectionCache", (new StringBuilder()).append("couldn't invoke callback on executor. reason: ").append(rejectedexecutionexception.getMessage()).toString(), null);
                result = CallbackConnectionCache.CallbackResult.REJECTED_EXCEPTION;
            }
        } else
        {
            WhisperLog.logInfo("CallbackConnectionCache", (new StringBuilder()).append("No callback data found when trying to invoke callback: ").append(DeviceUtils.describeCallback(copy)).toString(), null);
            result = CallbackConnectionCache.CallbackResult.NO_CALLBACK_DATA;
        }
        // With no cached connection data, the filter subscription is removed. A rejected task is
        // only logged, and the subscription stays.
        if (result == CallbackConnectionCache.CallbackResult.NO_CALLBACK_DATA)
            unsubscribe(filter, devicecallback);
        else if (result == CallbackConnectionCache.CallbackResult.REJECTED_EXCEPTION)
            WhisperLog.logWarning("EndpointDiscoveryService", (new StringBuilder()).append("RejectedExecutionException when invokeCachedCallbackForDevice for ").append(DeviceUtils.describeCallback(devicecallback)).toString(), null);
    }

    /**
     * Decides whether a device passes a filter and which of its route channels qualify. The
     * ownership check runs first. With sameAccount set, a device passes if it has a cloud route or
     * if compareOwnership against localDevice returns 1337. Otherwise, with ownAccountOnly set,
     * only a 1337 result passes. A failing device gets an unmatched result. When flag is true,
     * remainingChannels lists the matched channels that are not in list, which holds the changed
     * routes.
     */
    public final FilterResult computeFilterResult(DiscoveryFilter discoveryfilter, Device device, List<String> list, boolean flag)
    {
        boolean flag2 = discoveryfilter.sameAccount.booleanValue();
        Device device1 = localDevice;
        if (flag2)
        {
            if (discoveryfilter.sameAccount.booleanValue() && !device.routes.containsKey("cloud") && 1337 != DeviceUtils.compareOwnership(device, device1))
                return new FilterResult();
        } else
        if (discoveryfilter.ownAccountOnly && 1337 != DeviceUtils.compareOwnership(device, device1))
            return new FilterResult();
        // An empty Channels list means every route of the device qualifies.
        List<String> list1 = DiscoveryFilter.parseChannels((String)discoveryfilter.params.get("Channels"));
        ArrayList<String> arraylist;
        if (list1.isEmpty())
        {
            arraylist = new ArrayList(device.routes.keySet());
        } else
        {
            // Keeps the requested channels in request order and drops those the device has no
            // route for; iterating backwards keeps indexes valid while removing.
            arraylist = new ArrayList(list1);
            for (int i = -1 + arraylist.size(); i >= 0; i--)
                if (!device.routes.containsKey(arraylist.get(i)))
                    arraylist.remove(i);

            // Moves the first available channel to the front of the requested list, which becomes
            // channels. Example: requested [a, b, c] with routes {b, c} gives matching [b, c], and
            // channels becomes [b, a, c].
            if (list1.size() > 1 && !arraylist.isEmpty())
            {
                list1.remove(arraylist.get(0));
                list1.add(0, (String)arraylist.get(0));
            }
        }
        FilterResult filterresult = new FilterResult();
        filterresult.matched = true;
        // channels is the requested list, not the matching one, and it is empty when the filter
        // names no channels.
        filterresult.channels = list1;
        filterresult.matchingChannels = arraylist;
        if (flag)
        {
            // Example: matching [b, c] with changed routes [c] gives remainingChannels [b]. The
            // field stays null when flag is false.
            filterresult.remainingChannels = new ArrayList(arraylist);
            for (int j = -1 + filterresult.remainingChannels.size(); j >= 0; j--)
                if (list.contains(filterresult.remainingChannels.get(j)))
                    filterresult.remainingChannels.remove(j);

        }
        return filterresult;
    }

    /**
     * Applies a batch of merge results to each filter's last delivered endpoint list. A filter's
     * callbacks are notified only when its list changed. Each filter is processed on a copy of its
     * stored results, so every filter with callbacks needs a results entry; subscribe stores one
     * when it adds a callback.
     */
    public final void updateServices(ArrayList<DiscoveryMergeState.MergeResult> arraylist)
    {
        synchronized (listeners)
        {
            Iterator<DiscoveryFilter> iterator = ((ConcurrentHashMap)listeners.callbacksByFilter).keySet().iterator();
            do
            {
                if (!iterator.hasNext())
                    break;
                DiscoveryFilter discoveryfilter = (DiscoveryFilter)iterator.next();
                // Working copy of the delivered list; entries added here go out in the main
                // notification.
                ArrayList<ServiceEndpointData> arraylist1 = new ArrayList<ServiceEndpointData>();
                arraylist1.addAll((List)((ConcurrentHashMap)listeners.resultsByFilter).get(discoveryfilter));
                // Holds re-added endpoints of devices that were already listed when all their
                // matched channels changed or the filter's service changed. They are left out of
                // the first notification and appended for the second.
                ArrayList<ServiceEndpointData> arraylist2 = new ArrayList<ServiceEndpointData>();
                boolean hasChanged = false;
                for (Iterator<DiscoveryMergeState.MergeResult> iteratorMergeResults = arraylist.iterator(); iteratorMergeResults.hasNext();)
                {
                    DiscoveryMergeState.MergeResult mergeResults = iteratorMergeResults.next();
                    Map map = mergeResults.servicesLost;
                    if (map == null)
                        map = Collections.emptyMap();
                    // A lost service removes the device's endpoint, and this counts as a change
                    // only if an endpoint was present.
                    if (map.containsKey(discoveryfilter.getKey()))
                        hasChanged |= removeDeviceById(mergeResults.result.device.uuid, arraylist1) != null;
                    else
                    {
                        Map map1 = mergeResults.servicesFound;
                        if (map1 == null)
                            map1 = Collections.emptyMap();
                        // A newly found service for the filter key is appended as a new endpoint
                        // when the device passes the filter.
                        ActivityTracker description = (ActivityTracker)map1.get(discoveryfilter.getKey());
                        ServiceEndpointData serviceendpointdata;
                        if (description == null)
                        {
                            boolean flag2;
                            Map map2;
                            if(mergeResults.deviceChanged)
                                flag2 = false;
                            else
                            {       
                                List l;
                                if((l = mergeResults.routesChanged)==null)
                                    l = Collections.emptyList();
                                flag2 = l.isEmpty();
                            }
                            // Skips this result when the device and its routes are unchanged and
                            // the filter's service is not among the changed services; otherwise
                            // the service is looked up on the device.
                            if(flag2)
                            {
                                map2 = mergeResults.servicesChanged;
                                if(map2==null)
                                    map2 = Collections.emptyMap();
                                if(!map2.containsKey(discoveryfilter.getKey()))
                                  continue;
                            }
                                
                            // Finds the device service whose sid equals the filter key; a device
                            // without one is left as it was.
                            for (Iterator<ActivityTracker> iteratorDescription = (mergeResults.result.services == null ? Collections.<ActivityTracker>emptyList() : mergeResults.result.services).iterator(); iteratorDescription.hasNext();)
                            {
                                ActivityTracker description1 = iteratorDescription.next();
                                if (description1.sid.equals(discoveryfilter.getKey()))
                                {
                                    description = description1;
                                    break;
                                }
                            }

                            if (description != null)
                            {
                                // The old endpoint is removed before re-evaluation, so a device
                                // that no longer passes the filter drops out of the list.
                                ServiceEndpointData serviceendpointdata1 = removeDeviceById(mergeResults.result.device.uuid, arraylist1);
                                hasChanged |= serviceendpointdata1 != null;
                                Device device = mergeResults.result.device;
                                List l;
                                if((l = mergeResults.routesChanged)==null)
                                    l = Collections.emptyList();
                                // Remaining channels are computed only when an old endpoint
                                // existed.
                                FilterResult filterresult = computeFilterResult(discoveryfilter, device, l, serviceendpointdata1 != null);
                                boolean flag = filterresult.matched && !filterresult.matchingChannels.isEmpty();
                                if (flag)
                                {
                                    serviceendpointdata = new ServiceEndpointData(mergeResults.result.device, description, filterresult.channels);
                                    if (serviceendpointdata1 != null)
                                    {
                                        // Example: an old endpoint was present, matching is [a]
                                        // and changed routes are [a]. Remaining is empty, so the
                                        // endpoint is deferred, and listeners first see the list
                                        // without it and then with it.
                                        if(!filterresult.remainingChannels.isEmpty())
                                        {       
                                            Map map3;
                                            if((map3 = mergeResults.servicesChanged)==null)
                                                map3 = Collections.emptyMap();
                                            // When some matched channels are unchanged, the
                                            // endpoint is re-added directly, unless the filter's
                                            // service itself changed, in which case it is deferred
                                            // too.
                                            if(!map3.containsKey(discoveryfilter.getKey()))
                                                arraylist1.add(serviceendpointdata);
                                            else
                                                arraylist2.add(serviceendpointdata);
                                        } else
                                        {
                                            arraylist2.add(serviceendpointdata);
                                        }
                                    } else
                                    {
                                        // A device that was not listed before is added directly.
                                        arraylist1.add(serviceendpointdata);
                                    }
                                    // Set even when the new endpoint has the same content as the
                                    // removed one.
                                    hasChanged = true;
                                }
                            }
                        } else
                        {
                            Device device = mergeResults.result.device;
                            List l;
                            if((l = mergeResults.routesChanged)==null)
                                l = Collections.emptyList();
                            // For found services no remaining channels are computed, and no
                            // existing endpoint is removed first.
                            FilterResult filterresult = computeFilterResult(discoveryfilter, device, l, false);
                            boolean flag = filterresult.matched && !filterresult.matchingChannels.isEmpty();
                            if (flag)
                            {
                                serviceendpointdata = new ServiceEndpointData(device, description, filterresult.channels);
                                arraylist1.add(serviceendpointdata);
                                hasChanged = true;
                            }
                        }
                    }
                }

                // An unchanged filter sends nothing, and its stored results stay as they were.
                if (hasChanged)
                {
                    // Notify once without the re-added endpoints, then again with them
                    if (!arraylist2.isEmpty())
                    {
                        // A separate list is sent first because notifyListeners stores and shares
                        // the list it is given, and arraylist1 is extended right after.
                        ArrayList<ServiceEndpointData> notify = new ArrayList<>();
                        notify.addAll(arraylist1);
                        notifyListeners(discoveryfilter, notify);
                        arraylist1.addAll(arraylist2);
                    }
                    notifyListeners(discoveryfilter, arraylist1);
                }
            } while (true);
        }
    }

    /**
     * Stores the list as the filter's latest results before checking callbacks, so results are
     * kept even when no callback listens. Each callback then gets a SERVICE_UPDATE with the same
     * list instance.
     */
    public final void notifyListeners(DiscoveryFilter discoveryfilter, List<ServiceEndpointData> list)
    {
        ((ConcurrentHashMap)listeners.resultsByFilter).put(discoveryfilter, list);
        UpdateType updatetype = UpdateType.SERVICE_UPDATE;
        List<DeviceCallback> callbacks = (List)((ConcurrentHashMap)listeners.callbacksByFilter).get(discoveryfilter);
        if (callbacks == null)
            callbacks = Collections.emptyList();
        if (callbacks.isEmpty())
        {
            WhisperLog.logWarning("EndpointDiscoveryService", (new StringBuilder()).append("There is no callback for filter:").append(discoveryfilter).toString(), null);
            return;
        }
        WhisperLog.logFine("EndpointDiscoveryService", String.format("Listener count for %s is %d", new Object[] {
            discoveryfilter, Integer.valueOf(callbacks.size())
        }), null);
        for (DeviceCallback devicecallback : callbacks)
            notifyListener(devicecallback, discoveryfilter, updatetype, list);

    }

    /**
     * Re-runs a timed search for an existing subscription and pushes a fresh list. It returns true
     * only when the filter has a Proximity parameter or non-empty transports and the callback is
     * already subscribed to it; otherwise it only logs and returns false.
     */
    public final boolean refresh(HashMap hashmap, DeviceCallback devicecallback)
    {
        WhisperLog.logInfo("EndpointDiscoveryService", String.format("refresh: %s", new Object[] {
            hashmap
        }), null);
        if (hashmap == null)
            throw new IllegalArgumentException("filter cannot be null.");
        if (devicecallback == null)
            throw new IllegalArgumentException("callback cannot be null.");
        DiscoveryFilter discoveryfilter = new DiscoveryFilter(hashmap);
        boolean flag;
        boolean flag1;
        if (discoveryfilter.params.containsKey("Proximity"))
        {
            flag = true;
        } else
        {
            List<String> list = discoveryfilter.getTransports();
            if (list != null && !list.isEmpty())
                flag = true;
            else
                flag = false;
        }
        flag1 = false;
        if (!flag)
        {
            WhisperLog.logFine("EndpointDiscoveryService", "Skip refresh. Not a timed search", null);
        } else
        {
            DiscoveryMergeState discoveryState = registrar.discoveryManager.discoveryState;
            synchronized (discoveryState.lock)
            {
                synchronized (listeners)
                {
                    List<DeviceCallback> list2 = (List)((ConcurrentHashMap)listeners.callbacksByFilter).get(discoveryfilter);
                    if (list2 == null)
                        list2 = Collections.emptyList();
                    if (list2.contains(devicecallback))
                    {
                        ((ConcurrentHashMap)listeners.resultsByFilter).remove(discoveryfilter);
                        turnOnTimedSearch(discoveryfilter, devicecallback);
                        List<ServiceEndpointData> arraylist = getServicesForFilter(discoveryfilter);
                        notifyListeners(discoveryfilter, arraylist);
                        flag1 = true;
                    } else
                    {
                        WhisperLog.logFine("EndpointDiscoveryService", "Skip refresh. Do not know the filter/callback", null);
                    }
                }
            }
        }
        return flag1;
    }

    /**
     * Removes the callback from one filter. Its cached connection is released only when no other
     * filter still lists it. The filter's pending refreshes for this callback are dropped, so no
     * refresh-complete is sent for them.
     */
    public final void unsubscribe(DiscoveryFilter discoveryfilter, DeviceCallback devicecallback)
    {
        if (devicecallback == null)
        {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        else
        {
            synchronized (listeners)
            {
                listeners.removeCallback(discoveryfilter, devicecallback);
                Iterator<List<DeviceCallback>> iterator = ((ConcurrentHashMap)listeners.callbacksByFilter).values().iterator();
                // The loop exits early when some filter still contains the callback, which skips
                // unregister; unregister runs only after every list has been checked.
                do
                {
                    if (!iterator.hasNext())
                    {
                        try
                        {
                            callbackCache.unregister(devicecallback);
                        }
                        catch (IllegalArgumentException illegalargumentexception)
                        {
                            WhisperLog.logWarning("EndpointDiscoveryService", (new StringBuilder()).append("Illegal remove listener argument: ").append(DeviceUtils.describeCallback(devicecallback)).append(" Reason:").append(illegalargumentexception.getMessage()).toString(), null);
                        }
                        break;
                    }
                } while (!((List)iterator.next()).contains(devicecallback));
            }
            synchronized (refreshingExplorerIds)
            {
                Iterator<PendingSearch> iterator1 = pendingSearches.iterator();
                while (iterator1.hasNext())
                {
                    PendingSearch pendingsearch = (PendingSearch)iterator1.next();
                    // Matched by filter equality and by fieldsEqual on the callback, not by
                    // identity.
                    if (pendingsearch.filter.equals(discoveryfilter) && devicecallback.fieldsEqual(pendingsearch.listener))
                        iterator1.remove();
                }
            }
        }
    }

    /**
     * Starts an any-account search on the main thread when at least one subscribed filter allows
     * other accounts. A filter whose Channels list is non-empty and contains no passive transport
     * skips this entirely. A filter with no Channels, or with any passive channel, goes on to the
     * scan.
     */
    public final void turnOnAnyAccountSearch(DiscoveryFilter discoveryfilter)
    {
        boolean flag = false;
        Object aobj[] = new Object[1];
        List<String> channels = DiscoveryFilter.parseChannels((String)discoveryfilter.params.get("Channels"));
        aobj[0] = channels;
        WhisperLog.logFine("FilterMatcher", String.format("isActiveSearchOnly gets channels: %s", aobj), null);
        boolean isempty;
        if(null!= channels)
            isempty = channels.isEmpty();
        else
            isempty = true;
        // Only active channels requested: no passive transport was removed
        if (!isempty)
         flag = !channels.removeAll(DiscoveryFilter.PASSIVE_TRANSPORTS);
        if (flag)
        {
            WhisperLog.logFine("EndpointDiscoveryService", (new StringBuilder()).append("skip passive all account search: ").append(discoveryfilter).toString(), null);
        } else
        {
            boolean exists = false;
            // The lock is reentrant when called from subscribe, which already holds it. The loop
            // scans every filter key, including the one just added.
            synchronized (listeners)
            {
                Iterator<DiscoveryFilter> iterator = ((ConcurrentHashMap)listeners.callbacksByFilter).keySet().iterator();
                do
                {
                    if(iterator.hasNext())
                        if(!((DiscoveryFilter)iterator.next()).ownAccountOnly)
                            exists = true;
                } while (iterator.hasNext());
            }
            WhisperLog.logFine("EndpointDiscoveryService", (new StringBuilder()).append("turnOnAnyAccountSearch, any account: ").append(exists).toString(), null);
            final boolean isAnyAccountOn = exists;
            if (exists){
                ThreadUtils.postToMain("EndpointDiscoveryService_acctOn", new Runnable(){
                @Override
                public final void run()
            {
                try{
                // The third argument is always false here, because the task is posted only when
                // exists is true.
                registrar.searchAll(null, null, !isAnyAccountOn);
                }
                catch (TException connectionexception){
                WhisperLog.logSevere("EndpointDiscoveryService", "Exception in making specific searches", connectionexception);
                return;
                }
            }
                            });
            }
        }
    }

    /**
     * Marks the filter's transports as refreshing and posts a TimedSearchTask to the main thread.
     * A filter counts as timed when it has a Proximity parameter or any transports. With Proximity
     * but no transports, the task gets an empty id list, so it starts no active search but still
     * registers a pending search and restarts the timer.
     */
    public final void turnOnTimedSearch(DiscoveryFilter discoveryfilter, DeviceCallback devicecallback)
    {
        boolean flag = discoveryfilter.params.containsKey("Proximity");
        if (!flag)
        {
            List<String> transports = discoveryfilter.getTransports();
            flag = transports != null && !transports.isEmpty();
        }
        List<String> list = discoveryfilter.getTransports();
        Object aobj[] = new Object[3];
        aobj[0] = discoveryfilter;
        aobj[1] = Boolean.valueOf(flag);
        aobj[2] = list;
        WhisperLog.logFine("EndpointDiscoveryService", String.format("turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s", aobj), null);
        if (!flag && list.isEmpty())
        {
            return;
        } 
        List<String> transports;
        if ((list != null) && !(list.isEmpty()))
        {
            transports = new ArrayList<String>(list.size());
            for (String t: list)
            {
                // Explorer ids are the transport names converted by TransportUtil.fromString, and
                // onSearchComplete must receive ids in this form to clear them.
                transports.add(TransportUtil.fromString(t));
            }
        }
        else {
            transports = Collections.emptyList();
        }
            
        
        final ArrayList<String> ids = new ArrayList<String>(transports);
        synchronized (refreshingExplorerIds)
        {
            // An id already refreshing for another filter is not added twice, so a single
            // completion clears it from every pending search.
            for (String id: ids)
            {
                if(!refreshingExplorerIds.contains(id))
                    refreshingExplorerIds.add(id);
            }
            
        }

        ThreadUtils.postToMain("EndpointDiscoveryService_tmdOn", new TimedSearchTask(devicecallback, discoveryfilter, ids, this));
    }

    /**
     * Records that explorerId finished, or with null that every search finished. Each pending
     * search left with no active ids then gets a refresh-complete call, sent after the lock is
     * released and with a null endpoint list. An id that is not currently refreshing is ignored
     * entirely. Example: A waits on [x, y] and B on [x]; onSearchComplete(x) leaves A waiting on
     * [y] and completes B.
     */
    public final void onSearchComplete(final String explorerId)
    {
        final ArrayList<PendingSearch> complete = new ArrayList<PendingSearch>();
        synchronized (refreshingExplorerIds)
        {
            if (explorerId != null && !refreshingExplorerIds.remove(explorerId))
                return;
            WhisperLog.logFine("EndpointDiscoveryService", String.format("searchComplete with %s, refreshingExplorerIds is now: %s", new Object[] {
                explorerId, refreshingExplorerIds
            }), null);
            Iterator<PendingSearch> iterator = pendingSearches.iterator();
            do
            {
                if (!iterator.hasNext())
                    break;   
                PendingSearch pendingsearch = iterator.next();
                if (explorerId == null)
                    pendingsearch.activeExplorerIds.clear();
                else
                    pendingsearch.activeExplorerIds.remove(explorerId);
                WhisperLog.logFine("EndpointDiscoveryService", String.format("updated activeExplorerIds to %s for filter %s", new Object[] {
                    pendingsearch.activeExplorerIds, pendingsearch.filter
                }), null);
                if (pendingsearch.activeExplorerIds.isEmpty())
                {
                   complete.add(pendingsearch);
                    iterator.remove();
                }
            } while (true);
        }
        for (PendingSearch search: complete)
            notifyListener(search.listener, search.filter, UpdateType.REFRESH_COMPLETE, null);
    }

    /**
     * One refresh waiting on explorer ids; it completes when its list becomes empty.
     */
    public static final class PendingSearch
    {

        public ArrayList<String> activeExplorerIds;
        public DiscoveryFilter filter;
        public DeviceCallback listener;

        public PendingSearch()
        {
            activeExplorerIds = new ArrayList<String>();
        }

    }

    /**
     * A default instance is unmatched and all its lists are null, so callers test matched before
     * reading matchingChannels. remainingChannels is set only when computeFilterResult is asked
     * for it.
     */
    public static final class FilterResult
    {

        public List<String> channels;
        public ArrayList<String> matchingChannels;
        public boolean matched;
        public ArrayList<String> remainingChannels;

        public FilterResult()
        {
            matched = false;
        }

    }

    /**
     * Runs on the Timer thread when the search window ends. It snapshots the refreshing ids so the
     * lock is not held during the registrar call. With no ids, every pending search completes at
     * once; otherwise the searches are cancelled, and pending searches remain until
     * onSearchComplete is called for their ids.
     */
    public final class SearchTimerTask extends TimerTask
    {
        @Override
        public final void run()
        {
            ArrayList<String> ids;
            synchronized(refreshingExplorerIds)
            {
                WhisperLog.logFine("EndpointDiscoveryService", String.format("Complete search for: %s", new Object[] {
                refreshingExplorerIds
                }), null);
                ids = new ArrayList<String>(refreshingExplorerIds);
            }
            try
            {
                if(ids.isEmpty())
                    onSearchComplete(null);
                else
                    registrar.cancelSearch(ids);
            }
            catch(TException connectionexception)
            {
                // On failure, all ids are forgotten and every pending search is completed, so no
                // refresh waits indefinitely.
                WhisperLog.logSevere("EndpointDiscoveryService", "Exception in canceling searches", connectionexception);
                synchronized(refreshingExplorerIds)
                {
                    refreshingExplorerIds.clear();
                }
                onSearchComplete(null);
            }
        }

    }

    
    /**
     * Selects which client method the invoker calls in notifyListener.
     */
    public static enum UpdateType
    {
        SERVICE_UPDATE, REFRESH_COMPLETE
    }

    /**
     * Client factory that addListener passes to the callback cache.
     */
    public static final ServiceMessages.ServiceClient.ServiceClientFactory callbackType = new ServiceMessages.ServiceClient.ServiceClientFactory();
}
