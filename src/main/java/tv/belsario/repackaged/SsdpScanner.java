/*
 * Discovers and re-verifies SSDP services using three background tasks that share one SsdpClient:
 * two read unicast and multicast replies, and one periodically re-verifies cached services and
 * sends a search for each search target. deactivate opens the client and starts whichever tasks
 * are not running; refresh stops them by clearing their running flags, cancelling their futures
 * and closing the client. Each reply and each due verification goes through fetchServiceInfo,
 * which fetches the service description and feeds the result to DeviceCache or ServiceActionQueue.
 * onDestroy rebuilds the general target list and onCreate puts config-driven targets in front of
 * it.
 */
package tv.belsario.repackaged;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Future;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SDKMode;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * SSDP network discovery scanner
 * Listens for SSDP multicast and unicast responses and sends SSDP search requests.
 */
public class SsdpScanner extends ModeState {
    private static final String TAG = "fb";

    private final static String PERFORMANCE_TAG = "SSDPPerformance";

    /**
     * Send period while isActive holds; verifyServices doubles it to 4000 ms as the age a service
     * must reach before it is verified.
     */
    private static final long SHORT_INTERVAL_MS = 2000;
    /**
     * Send period otherwise, and also how long a pending service must sit idle before it is
     * verified again.
     */
    private static final long LONG_INTERVAL_MS = 60000;

    /**
     * Set by SendTask just before each search burst; the receivers subtract it to log reply
     * latency, and it stays -1 until the first send.
     */
    private long lastSendTime = -1;
    // event processor status flags
    private volatile boolean sendRunning = false;
    private volatile boolean multicastRunning = false;
    /**
     * Checked only when deactivate decides whether to start the multicast receiver; turning it off
     * does not stop a receiver already running.
     */
    private boolean multicastEnabled = true;
    private volatile boolean unicastRunning = false;

    //we collect the targets for general devices that support DIAL, and add ECP specific targets
    //depending on the Active scan mode and the in-app config

    private ArrayList<String> targets = new ArrayList<>();

    //searchTargets stores the targets that are 'currently' being targeted
    private ArrayList<String> searchTargets = new ArrayList<>();

    /**
     * Reset to false by both onCreate and onDestroy; only onCreate in ACTIVE SDK mode, or
     * setAcceptAllTargets, can set it true.
     */
    private boolean acceptAllTargets;

    /**
     * volatile because the tasks compare their captured client with it from background threads;
     * refresh clears it, which makes any task holding the old client leave its loop.
     */
    volatile SsdpClient ssdpSocket;

    /**
     * Futures of the three tasks; refresh cancels each with interruption.
     */
    private Future<?> multicastTask;
    private Future<?> sendTask;
    private Future<?> unicastTask;

    /**
     * Request id used only in log lines; deactivate resets it to 0 on each start.
     */
    private long requestCounter = 0;

    /**
     * Creates the shared scanner on the first call and returns that same object afterwards.
     */
    public static SsdpScanner getInstance(Context context) {
        if (instance == null) {
            instance = new SsdpScanner();
        }
        return instance;
    }

    public static SsdpScanner instance = null;

    /**
     * Private so that instances come from getInstance; the SSDP protocol is handed to the base
     * state.
     */
    private SsdpScanner() {
        super(DiscoveryProtocol.SSDP);
    }

    public void setMulticastEnabled(boolean multicastEnabled) {
        this.multicastEnabled = multicastEnabled;
    }

    /**
     * Does nothing; the scan is started from deactivate.
     */
    @Override
    public void activate() {

    }

    @Override
    public void deactivate() {
        // Start SSDP socket instance if it hasn't been created before.
        Logger.d(TAG, "Starting scan");
        // Log request ids restart at 0 for each start.
        requestCounter = 0;

        // An existing client is reused, so calling this while a scan runs only starts tasks whose
        // running flags are clear.
        if (ssdpSocket == null) {
            ssdpSocket = new SsdpClient();
            try {
                // If open fails, no receiver or send task is launched; ssdpSocket is cleared,
                // so a later call creates and opens a new client.
                ssdpSocket.open();
            } catch (Exception e) {
                Logger.w(TAG, "Failed SSDPSocket init " + e.toString());
                ssdpSocket = null;
                return;
            }
        }

        // Begin the services for receiving unicast / multicast replies
        if (!multicastRunning && multicastEnabled) {
            // The receiver reads ssdpSocket when constructed here, so it is bound to the client
            // just opened.
            multicastTask = AsyncManager.runInBackground(new MulticastReceiver());
        }

        // The unicast receiver starts whatever multicastEnabled says.
        if (!unicastRunning) {
            unicastTask = AsyncManager.runInBackground(new UnicastReceiver());
        }

        // Begin the send task.
        if (!sendRunning)
            sendTask = AsyncManager.runInBackground(new SendTask());
    }

    /**
     * Rebuilds searchTargets as the config-driven ACTIVE-mode targets followed by the general
     * targets. It relies on onDestroy having filled targets first, or only the extra targets
     * are searched.
     */
    @Override
    public void onCreate() {
        // Cleared first so that outside ACTIVE mode it stays false. Example: in ACTIVE mode with
        // WAN off, WIFI on, ECP unset and targets filled by onDestroy, searchTargets becomes the
        // WFA target, roku:ecp, then the four general targets, six in all.
        acceptAllTargets = false;
        //reset the search targets before computing them again
        searchTargets = new ArrayList<>();
        //we compute the list of targets supported in active mode
        if (ConfigManager.getInstance().getSdkMode() == SDKMode.ACTIVE) {
            //check if app is configured to accept all search targets
            acceptAllTargets = ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.shouldAcceptAllSearchTargets");


            // The value is only logged here and exposed through isAcceptAllTargets.
            if (acceptAllTargets) {
                Logger.i(TAG, "Setting YES to accepting all search targets");
            } else {
                Logger.i(TAG, "Setting NO to accepting all search targets");
            }

            //we may not want to search for wifi and wan devices
            if (ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.shouldSearchForWAN")) {
                Logger.i(TAG, "Adding WAN device search targets");
                searchTargets.add("urn:schemas-upnp-org:device:WANDevice:1");
            } else Logger.i(TAG, "Skipping WAN device search targets");

            if (ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.shouldSearchForWIFI")) {
                Logger.i(TAG, "Adding WIFI device search targets");
                searchTargets.add("urn:schemas-wifialliance-org:device:WFADevice:1");
            } else Logger.i(TAG, "Skipping WIFI device search targets");

            //ECP search can be disabled through the config
            if (ConfigManager.getInstance().getFeatureBooleanConfig("discoveryModule.scanners.ssdp.shouldSearchForECP", true)) {
                // ECP is the only one of the three checks given an explicit default, true, so it
                // is searched unless the config turns it off.
                Logger.i(TAG, "Adding ECP device search targets");
                searchTargets.add("roku:ecp");
            } else Logger.i(TAG, "Skipping ECP device search targets");
        }
        //add the general search targets
        searchTargets.addAll(targets);
    }

    /**
     * Resets the general target list. searchTargets becomes the same list object as targets, so a
     * later add to one shows in the other until onCreate replaces searchTargets.
     */
    @Override
    public void onDestroy() {
        // A fresh list, so a list handed out earlier by getTargets keeps its old contents.
        targets = new ArrayList<>();

        targets.add("urn:dial-multiscreen-org:service:dial:1");
        targets.add("urn:lge-com:service:webos-second-screen:1");
        targets.add("urn:schemas-sony-com:service:ScalarWebAPI:1");

        targets.add("urn:schemas-upnp-org:device:MediaRenderer:1");

        searchTargets = targets;

        acceptAllTargets = false;
    }

    /**
     * Determine which SSDP services need to be verified
     * and request their service info again
     */
    public void verifyServices(long mode) {
        // mode is the send interval in ms, or -1 to force verification of every SSDP service; 2000
        // becomes an age threshold of 4000 ms, while 60000 is used unchanged.
        long interval = mode;
        if (mode == SHORT_INTERVAL_MS) {
            interval = 2 * mode;
        }

        for (SsdpInstance2 devInst : DeviceCache.getInstance().services.values()) {
            if (devInst.serviceType.isSsdp()) {

            } else continue;//skip non SSDP service

            // Relies on every SSDP service in the cache being an SsdpInstance.
            SsdpInstance service = (SsdpInstance) devInst;

            // A service is due when old enough, when -1 forces it, when it is marked off, or when
            // it is already verifying.
            if (service.getCreationAge() >= interval || mode == -1L || service.isOff() || service.isVerifying()) {
                // A pending service is left alone until it has been idle for LONG_INTERVAL_MS:
                // idle for 30000 ms it is skipped, at 60000 ms it is verified again.
                if (service.isPending() && service.getIdleMillis() < LONG_INTERVAL_MS) {
                    Logger.d(TAG, "NOT VERIFYING [PENDING REQUEST] : device=" + service.friendlyName + " serviceType=" + service.serviceType.toString());
                    // Only this service is skipped; the remaining services are still checked
                    // this round.
                    continue;
                }
                Logger.d(TAG, "VERIFYING: [" + service.isPending() + ", " + service.getIdleMillis() + "] device=" + service.friendlyName + " serviceType=" + service.serviceType.toString() + " XML=" + service.xmlUrl);
                // The cached object is marked pending and active before the fetch, so the next
                // round sees it as pending; the fetch itself works on a new SsdpInstance built
                // from it.
                service.markPending();
                service.markActive();
                // requestActive true bypasses the multicast shortcut in fetchServiceInfo, so the
                // description is requested unless its URL is NONE.
                fetchServiceInfo(true, new SsdpInstance(service));
            } else {
                Logger.d(TAG, "NOT VERIFYING [STILL ACTIVE] : device=" + service.friendlyName + " serviceType=" + service.serviceType.toString());
            }
        }
    }

    @Override
    public void refresh() {
        Logger.d(TAG, "Stopping scan");
        // Clearing the flags lets each loop stop at its next check, and clearing ssdpSocket stops
        // it as well, because every task compares its captured client with this field.
        sendRunning = false;
        multicastRunning = false;
        unicastRunning = false;

        if (sendTask != null) {
            sendTask.cancel(true);
        }

        if (multicastTask != null) {
            multicastTask.cancel(true);
        }

        if (unicastTask != null) {
            unicastTask.cancel(true);
        }

        if (ssdpSocket != null) {
            ssdpSocket.close();
            ssdpSocket = null;
        }
    }

    /**
     * Replaces the list SendTask walks on its next round; onCreate and onDestroy also replace it.
     */
    public void setSearchTargets(ArrayList<String> searchTargets) {
        this.searchTargets = searchTargets;
    }

    public void setUnicastTask(Future<?> unicastTask) {
        this.unicastTask = unicastTask;
    }

    /**
     * Returns the live list; right after onDestroy it is the same object as searchTargets.
     */
    public ArrayList<String> getTargets() {
        return targets;
    }

    public Future<?> getMulticastTask() {
        return multicastTask;
    }

    public ArrayList<String> getSearchTargets() {
        return searchTargets;
    }

    public Future<?> getSendTask() {
        return sendTask;
    }

    public Future<?> getUnicastTask() {
        return unicastTask;
    }

    public boolean isMulticastRunningNow() {
        return multicastRunning;
    }

    public boolean isSendRunningNow() {
        return sendRunning;
    }

    public boolean isMulticastEnabled() {
        return multicastEnabled;
    }

    public boolean isUnicastRunningNow() {
        return unicastRunning;
    }

    public void setTargets(ArrayList<String> targets) {
        this.targets = targets;
    }

    public void setSendTask(Future<?> sendTask) {
        this.sendTask = sendTask;
    }

    public void setAcceptAllTargets(boolean acceptAllTargets) {
        this.acceptAllTargets = acceptAllTargets;
    }

    public void setMulticastTask(Future<?> multicastTask) {
        this.multicastTask = multicastTask;
    }

    /**
     * The tasks set these flags themselves; setting one to false from outside makes that task
     * leave its loop at the next check.
     */
    public void setSendRunningFlag(boolean val) {
        sendRunning = val;
    }

    public void setMulticastRunningFlag(boolean val) {
        multicastRunning = val;
    }

    public void setUnicastRunningFlag(boolean val) {
        unicastRunning = val;
    }

    public boolean isAcceptAllTargets() {
        return acceptAllTargets;
    }

    public void fetchServiceInfo(boolean requestActive, final SsdpInstance instance) {
        // requestActive false is the receiver path: a reply for a cached service that is on and
        // matches the same device only refreshes its creation time and returns without fetching a
        // description.
        final long requestId = requestCounter++;
        Logger.d(TAG, "[" + requestId + "] In GET SERVICE INFO: service= " + instance);

        if (!requestActive) {
            // Looked up by serviceUuid first, then by getUuid unless that is NONE.
            SsdpInstance existingService = (SsdpInstance) DeviceCache.getInstance().services.get(instance.serviceUuid);
            if ((existingService == null) && (!instance.getUuid().equalsIgnoreCase("NONE")))
                existingService = (SsdpInstance) DeviceCache.getInstance().services.get(instance.getUuid());

            // A cached service that is off, or that belongs to a different device, falls through
            // to a full fetch, as does a service not yet cached; those cases only log here.
            if (existingService != null) {
                if (instance.isSameDevice(existingService)) {
                    if (existingService.isOn()) {
                        existingService.markCreated();
                        Logger.d(TAG, "[" + requestId + "] VERIFIED ON->ON WITH MULTICAST: device=" + existingService.friendlyName + " serviceType=" + existingService.serviceType);
                        return;
                    }
                } else {
                    Logger.v(TAG, "[" + requestId + "] Multicast mismatch! " + instance.toStatusString() + " , " + existingService.toStatusString());
                }
            } else {
                Logger.v(TAG, "[" + requestId + "] Existing service is null: " + instance.toStatusString());
            }
        }

        // A NONE description URL ends the request on both paths, so such a service is neither
        // verified nor reported.
        if (instance.xmlUrl.equalsIgnoreCase("NONE")) {
            Logger.v(PERFORMANCE_TAG, "[" + requestId + "] Service URL is NONE " + instance.toTableRow());
            return;
        }

        final long startTime = System.currentTimeMillis();
        Logger.v(PERFORMANCE_TAG, "---------- REQUEST Instance dump----------");
        Logger.v(PERFORMANCE_TAG, "Timestamp = " + startTime);
        Logger.v(PERFORMANCE_TAG, instance.toTableRow());
        Logger.v(PERFORMANCE_TAG, "---------- REQUEST Instance dump----------");
        ICommandCallback<SsdpInstance> callback = new ICommandCallback<SsdpInstance>() {
            @Override
            public void onSuccess(SsdpInstance newService) {

                // Marked on before the cache update, so whatever is stored or queued is on.
                newService.markOn();
                long endTime = System.currentTimeMillis();
                Logger.v(PERFORMANCE_TAG, "---------- SUCCESS Instance dump----------");
                Logger.v(PERFORMANCE_TAG, "Timestamp = " + endTime);
                Logger.v(PERFORMANCE_TAG, newService.toTableRow());
                Logger.v(PERFORMANCE_TAG, "----------SUCCESS Instance dump----------");
                long tDiff = endTime - startTime;

                // An existing cache entry is updated; only a service not yet in the cache goes to
                // ServiceActionQueue.
                if (DeviceCache.getInstance().updateServiceIfExists(newService)) {
                    Logger.d(TAG, "[" + requestId + "]VERIFIED ON->ON WITH XML in t=" + tDiff + " device=" + newService.friendlyName + " serviceType=" + newService.serviceType);
                } else {
                    Logger.d(TAG, "[" + requestId + "]DISCOVERED ON WITH XML in t=" + tDiff + " device=" + newService.friendlyName + " serviceType=" + newService.serviceType);
                    ServiceActionQueue.updateService(newService);
                }
            }

            @Override
            public void onFailure(BelsarioError failure) {

                String errorMsg =
                        (failure != null ? failure.getMessage() : "");
                Logger.d(TAG, String.format("[%d] cmdGetServiceInfo failed for URL=%s error=%s", requestId, instance.xmlUrl, errorMsg));

                // A failure is recorded only for a service already cached under serviceUuid; for
                // an unknown service it is just logged, so the service never enters the cache.
                SsdpInstance2 existingService = DeviceCache.getInstance().services.get(instance.serviceUuid);
                //if no devices match
                if (existingService != null) {
                    // The request's instance is marked off and then used to update or queue, the
                    // same way as on success.
                    instance.markOff();
                    long endTime = System.currentTimeMillis();
                    Logger.v(PERFORMANCE_TAG, "---------- FAILURE Instance dump----------");
                    Logger.v(PERFORMANCE_TAG, "Timestamp = " + endTime);
                    Logger.v(PERFORMANCE_TAG, instance.toTableRow());
                    Logger.v(PERFORMANCE_TAG, "----------FAILURE Instance dump----------");
                    long tDiff = endTime - startTime;

                    if (DeviceCache.getInstance().updateServiceIfExists(instance)) {
                        Logger.d(TAG, "[" + requestId + "]VERIFIED OFF->OFF WITH NOXML in t=" + tDiff + " device=" + existingService.friendlyName + " serviceType=" + existingService.serviceType);
                    } else {
                        Logger.d(TAG, "[" + requestId + "]DISCOVERED OFF WITH NOXML in t=" + tDiff + " device=" + existingService.friendlyName + " serviceType=" + existingService.serviceType);
                        Logger.v(TAG, "old service =" + existingService.toTableRow());
                        Logger.v(TAG, "new service =" + instance.toTableRow());
                        ServiceActionQueue.updateService(instance);
                    }
                } else {
                    Logger.w(TAG, "[" + requestId + "]FAILED to get XML for new service");
                }
            }
        };

        // Hands the description URL, the instance and the callback to SsdpDiscovery; results come
        // back only through the callback.
        new SsdpDiscovery().discover(instance.xmlUrl, instance, callback);

    }

    public class MulticastReceiver implements Runnable {
        /**
         * Captured when the task is built; once ssdpSocket points elsewhere or is null, this task
         * stops.
         */
        private final SsdpClient socket = ssdpSocket;

        @Override
        public void run() {
            // The flag is touched only while this task still owns the current client, so an older
            // task ending late does not clear the flag of a task on a newer client.
            if (socket == ssdpSocket) setMulticastRunningFlag(true);
            while (isMulticastRunningNow() && socket == ssdpSocket) {
                SsdpInstance newService;
                try {
                    // A null reply is ignored and the loop reads again; an IOException ends the
                    // task.
                    newService = socket.receiveMulticast();
                    if (newService != null) {
                        long lapse = System.currentTimeMillis() - lastSendTime;
                        Logger.v(TAG, "SSDP multicast response time=" + Long.toString(lapse) + " for videoURL=" + newService.xmlUrl);
                        fetchServiceInfo(false, newService);
                    }
                } catch (IOException exception) {
                    Logger.d(TAG, "MulticastRecvSSDPTask IOException");
                    break;
                }
            }
            if (socket == ssdpSocket) setMulticastRunningFlag(false);
        }
    }

    public class UnicastReceiver implements Runnable {
        private final SsdpClient socket = ssdpSocket;

        @Override
        public void run() {
            if (socket == ssdpSocket) setUnicastRunningFlag(true);
            while (isUnicastRunningNow() && socket == ssdpSocket) {
                SsdpInstance newService;
                try {
                    newService = socket.receiveUnicast();
                    if (newService != null) {
                        long lapse = System.currentTimeMillis() - lastSendTime;
                        Logger.v(TAG, "SSDP unicast response time=" + Long.toString(lapse) + " for videoURL=" + newService.xmlUrl);
                        // Unlike the multicast path, a new SsdpInstance built from the reply is
                        // passed on rather than the reply itself.
                        fetchServiceInfo(false, new SsdpInstance(newService));
                    }
                } catch (IOException exception) {
                    Logger.d(TAG, "UnicastRecvSSDPTask IOException");
                    break;
                }
            }
            if (socket == ssdpSocket) setUnicastRunningFlag(false);
        }
    }

    public class SendTask implements Runnable {
        private final SsdpClient socket = ssdpSocket;

        @Override
        public void run() {
            //Choose between SHORT_INTERVAL and LONG_INTERVAL according to the current mode
            if (socket == ssdpSocket) setSendRunningFlag(true);
            long interval;
            int round = 0;

            // Each round verifies cached services, sends one search per target, then sleeps;
            // isActive is read again each round, so a mode change applies from the next round.
            while (isSendRunningNow() && socket == ssdpSocket) {
                try {
                    // While active, searches go out every 2000 ms and services at least 4000 ms
                    // old are verified; otherwise both use 60000 ms.
                    if (isActive())
                        interval = SHORT_INTERVAL_MS;
                    else
                        interval = LONG_INTERVAL_MS;
                    round++;
                    Logger.d(TAG, "----------------------------------");
                    Logger.d(TAG, "SSDP Scan Round = " + round + " : Verification");
                    Logger.d(TAG, "----------------------------------");

                    verifyServices(interval);

                    Logger.d(TAG, "----------------------------------");
                    Logger.d(TAG, "SSDP Scan Round = " + round + " : Scan mode = " + ModeState.currentMode);
                    Logger.d(TAG, "----------------------------------");

                    // Set before the sends, so the latency the receivers log counts from the start
                    // of the burst.
                    lastSendTime = System.currentTimeMillis();
                    // Read fresh each round, so a list replaced by onCreate, onDestroy or
                    // setSearchTargets is used from the next round.
                    for (String type : getSearchTargets()) {
                        socket.sendSearch(type);
                    }

                    // An interrupt during this sleep, such as from the cancel(true) in refresh,
                    // ends the task through the branch below.
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    Logger.d(TAG, "SendSSDPTask sleep failed");
                    break;
                } catch (IOException e) {
                    // An IOException from sendSearch stops the whole task, not just the current
                    // round.
                    Logger.d(TAG, "SendSSDPTask IOException");
                    break;
                }
            }
            if (socket == ssdpSocket) setSendRunningFlag(false);
        }
    }

}
