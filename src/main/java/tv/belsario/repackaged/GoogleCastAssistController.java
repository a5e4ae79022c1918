/*
 * Finds a device's helper service over DNS-SD, records its resolved HTTP address on the cached
 * devices, and uses that address to ask whether a configured package is installed, to open the app
 * store for it, and to poll until installation completes. The constructor starts discovery; each
 * found service of the expected type passes through a resolve queue whose pending entries and busy
 * flag are static, so they are shared by every controller. A resolved host and port become
 * device.deviceData.label, which checkPowerState, play and AppInstallPoller all require before
 * they can build a request URL. Results reach callers through ICommandCallback, mostly on the UI
 * thread.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class GoogleCastAssistController extends GoogleCastAppController {

    private static final String TAG = "VZBSDK_" + GoogleCastAssistController.class.getSimpleName();

    private NsdManager nsdManager;
    private ResolveServiceQueue serviceResolver;
    private WifiManager.MulticastLock multicastLock;
    /**
     * True while a resolve request is outstanding; enqueue checks it to decide between resolving
     * at once and queueing, and processNext clears it once the queue is empty.
     */
    private static boolean resolving = false;
    /**
     * Services waiting to be resolved, one at a time; shared by every instance, so an entry queued
     * by one controller can be resolved through another controller's listener.
     */
    private static final Queue<NsdServiceInfo> resolveQueue = new LinkedList<>();

    /**
     * Read by AppInstallPoller for the post-install wait time and for log output.
     */
    private ScreenDeviceConfig deviceConfig;

    @Override
    public void launchApp2(String appId, String launchText, ICommandCallback<Boolean> callback) {
        // appId and launchText are ignored; launching is reduced to the installation check.
        checkPowerState(callback);
    }

    public GoogleCastAssistController(Device device) {
        super(device);
        // Discovery starts before deviceConfig is assigned; the discovery and resolve callbacks
        // only use device and serviceResolver, which are already set.
        startServiceDiscovery();
        this.deviceConfig = device.getType().getConfig();
    }

    private synchronized void acquireMulticastLock() {
        if (multicastLock == null) {
            Context context = BelsarioContext.getInstance().getContext();
            if (context != null) {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifi != null && !multicastLock.isHeld()) {
                    multicastLock = wifi.createMulticastLock("ASSIST");
                    multicastLock.acquire();
                    Logger.v(TAG, "Acquired multicast lock for ASSIST.");
                    return;
                }
                Logger.v(TAG, "Already acquired multicast lock for this app.");
            } else {
                Logger.v(TAG, "Application context is null, not acquiring the multicast lock");
            }
            return;
        }

        // An existing lock is reused: it is acquired again only if it has been released, so
        // repeated calls do not stack acquisitions.
        if (multicastLock.isHeld()) {
            return;
        }

        multicastLock.acquire();
        Logger.v(TAG, "Acquired multicast lock for ASSIST.");
    }

    private synchronized void releaseMulticastLock() {
        // Releasing only a held lock makes a second call do nothing.
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
            Logger.v(TAG, "Released multicast lock acquired for ASSIST.");
        }
    }

    private void startServiceDiscovery() {
        serviceResolver = new ResolveServiceQueue();
        nsdManager = (NsdManager) BelsarioContext.getInstance().getContext().getSystemService(Context.NSD_SERVICE);
        NsdManager.DiscoveryListener discoveryListener = new AssistDiscoveryListener(nsdManager);
        Logger.v(TAG, "Starting ASSIST service discovery for device " + device.friendlyName);
        // The same service type literal is compared in onServiceFound, so both must change
        // together or every found service will be ignored.
        nsdManager.discoverServices("_vzb-assist._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    /**
     * Success with true means the package reports as installed (or the app type is not "full");
     * success with false means not installed or a non-2xx reply; failure means no service URL yet
     * or the request failed.
     */
    @Override
    public void checkPowerState(final ICommandCallback<Boolean> callback) {

        // Only for full type of apps
        if (!DeviceType.SONY_ANDROID_TV.getConfig().mAppType.equals("full")) {
            callback.onSuccess(true);
            return;
        }
        Logger.v(TAG, "Checking app installation status "+device.friendlyName);
        if ((device.deviceData == null) || (device.deviceData.label == null)) {
            Logger.i(TAG, "ASSIST service Url is null " + device.friendlyName);
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "ASSIST service Url is null"));
            return;
        }

        final String packageName = device.getType().getConfig().mPackageName;

        String url = device.deviceData.label + "/appInstallationStatus?packageName=" + packageName;

        Logger.v(TAG, "Finding app installation status with URL = " + url + " for device " + device.friendlyName);
        AsyncHttp.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Only a 2xx reply is parsed, and its result is handed to the callback on the UI
                // thread.
                if (statusCode >= 200 && statusCode < 300) {
                    final boolean installed = isInstallResponse(response);
                    Logger.d(TAG, "app installation status for device " + device.friendlyName + (installed ? "App Installed" : "App Not Installed"));
                    AsyncManager.runOnUI(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(installed);
                        }
                    });

                } else {
                    Logger.w(TAG, "Get app installation status failed (got success but status code > 300) " + device.friendlyName);
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.w(TAG, "Get app installation status failed "+device.friendlyName);
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Get app installation status failed"));
            }
        });
    }

    /**
     * Returns true only when the body is UTF-8 JSON whose "state" string is exactly "App
     * Installed"; a null body, invalid JSON or a missing "state" key all yield false.
     */
    private boolean isInstallResponse(byte[] response) {
        if (response != null) {
            try {
                String responseStr = new String(response, "UTF-8");
                Logger.v(TAG, "response " + responseStr);
                JSONObject root = new JSONObject(responseStr);
                return root.getString("state").equals("App Installed");
            } catch (UnsupportedEncodingException | JSONException e) {
                Logger.e(TAG, "Got an exception while reading app installation status " + e);
                return false;
            }
        }
        return false;
    }

    @Override
    public void connect3(final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Start polling for app install status "+device.friendlyName);
        // Each call creates its own Timer and poller, so every connect3 call keeps its own retry
        // count; the first tick runs at once (delay 0) and then every 1000 ms until the poller
        // cancels the timer.
        Timer pollingTimer = new Timer();
        pollingTimer.scheduleAtFixedRate(new AppInstallPoller( pollingTimer, callback ), 0, 1000);
    }

    /**
     * Serializes resolution: one service is resolved at a time, and each resolve callback starts
     * the next queued service.
     */
    public class ResolveServiceQueue {
        private NsdManager.ResolveListener createResolveListener(NsdServiceInfo serviceInfo) {
            return new ServiceResolveListener(serviceInfo);
        }

        /**
         * Called from both resolve callbacks; it either starts the next queued service, leaving
         * the busy flag set, or clears the flag when nothing is waiting.
         */
        private void processNext() {
            Queue queue = GoogleCastAssistController.getResolveQueue();
            if (queue.peek() != null) {
                NsdServiceInfo nextService = (NsdServiceInfo) queue.remove();
                resolveService(nextService);
            } else {
                GoogleCastAssistController.setResolving(false);
            }
        }

        private void resolveService(NsdServiceInfo serviceInfo) {
            if (nsdManager != null) {
                // The flag is set before the request so that services found meanwhile are queued
                // instead of being resolved concurrently.
                GoogleCastAssistController.setResolving(true);
                Logger.v(TAG, "ResolveServiceQueue resolveServiceInfo:  " + serviceInfo.toString());
                nsdManager.resolveService(serviceInfo, createResolveListener(serviceInfo));
            } else {
                // Without a manager nothing is started, so the flag is cleared to let the next
                // enqueue try directly.
                GoogleCastAssistController.setResolving(false);
            }
        }

        public void enqueue(NsdServiceInfo nextServiceInfo) {
            // The check and the add are not done under one lock, so ordering between concurrent
            // callers is decided by the static flag alone.
            if (GoogleCastAssistController.isResolving()) {
                Queue queue = GoogleCastAssistController.getResolveQueue();
                queue.add(nextServiceInfo);
                Logger.v(TAG, "ResolveServiceQueue added service to be resolved to the queue:  " + nextServiceInfo + queue.size());
            } else {
                resolveService(nextServiceInfo);
            }
        }
        public class ServiceResolveListener implements NsdManager.ResolveListener {
            /**
             * The argument is not stored; the resolved info arrives again in the callback.
             */
            public ServiceResolveListener(NsdServiceInfo serviceInfo) {
            }

            private void assignControlUrl(NsdServiceInfo serviceInfo) {
                String serviceHost = serviceInfo.getHost().toString().replace("/", "");
                // Every cached device with a matching address is updated, not only this
                // controller's device.
                for (Device device : DeviceCache.getInstance().getAllDevices()) {
                    if (device.ipAddress.equals(serviceHost)) {
                        Logger.v(TAG, "Assign control url for service - " + serviceHost + " host  for device " + device.ipAddress);
                        if (device.deviceData != null) {
                            // The host's string form already starts with "/"
                            device.deviceData.label = "http:/" + serviceInfo.getHost() + ":" + serviceInfo.getPort();
                            Logger.v(TAG, "ASSIST service url after resolving the service " + device.deviceData.label + " for device " + device.friendlyName);
                        }
                    }
                }
            }

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                String name = "";
                String type = "";
                if (serviceInfo != null) {
                    name = serviceInfo.getServiceName();
                    type = serviceInfo.getServiceType();
                }
                Logger.w(TAG, "ResolveServiceQueue onResolveFailed - name: " + name + ", type: " + type + ", errorCode: " + errorCode );

                // Process any queued ResolveListeners
                processNext();
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                String name = "";
                String type = "";
                Object host = "";
                if (serviceInfo != null) {
                    name = serviceInfo.getServiceName();
                    type = serviceInfo.getServiceType();
                    host = serviceInfo.getHost();
                }
                Logger.i(TAG, "ResolveServiceQueue onServiceResolved -  name: " + name + ", type: " + type + ", host: " + host );

                if(serviceInfo != null){
                    assignControlUrl(serviceInfo);
                }

                // Advancing here as well as on failure keeps the queue moving; without it the busy
                // flag would stay set and every later service would wait in the queue
                // indefinitely.
                processNext();
            }
        }

    }

    /**
     * Receives DNS-SD discovery events; apart from logging, only onServiceFound acts, handing
     * matching services to the resolve queue.
     */
    public class AssistDiscoveryListener implements NsdManager.DiscoveryListener {

        private final NsdManager manager;

        public AssistDiscoveryListener( NsdManager manager ) {
            this.manager = manager;
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            Logger.e(TAG, "ASSIST service discovery start failed " + errorCode + " for device " + device.friendlyName);
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            Logger.e(TAG, "ASSIST service discovery stop failed " + errorCode + " for device " + device.friendlyName);
        }

        @Override
        public void onDiscoveryStarted(String s) {
            Logger.v(TAG, "ASSIST service discovery started for device " + device.friendlyName);
        }

        @Override
        public void onDiscoveryStopped(String s) {
            Logger.v(TAG, "ASSIST service discovery stopped for device " +  device.friendlyName);
        }

        @Override
        public void onServiceFound(NsdServiceInfo info) {
            Logger.d(TAG, "ASSIST service found " + info.getServiceName() + " for device " + device.friendlyName);

            // Only services of exactly this type are resolved; any other type found is logged and
            // dropped.
            if (info.getServiceType().equals("_vzb-assist._tcp.")) {
                Logger.v(TAG, "ASSIST service resolving " + device.friendlyName);
                serviceResolver.enqueue(info);
            }
        }

        @Override
        public void onServiceLost(NsdServiceInfo info) {
            Logger.v(TAG, "ASSIST service lost " + info.getServiceName() + " for device " + device.friendlyName);
        }
    }

    /**
     * Asks the service to open the app store page for the configured package; needs the resolved
     * label like checkPowerState, and reports success only on a 2xx reply.
     */
    @Override
    public void play(final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Launching app store "+device.friendlyName);
        if ((device.deviceData == null) || (device.deviceData.label == null)) {
            Logger.i(TAG, "ASSIST service Url is null " + device.friendlyName);
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "ASSIST service Url is null"));
            return;
        }

        String baseUrl = device.deviceData.label;

        String url = Uri.parse(baseUrl).buildUpon().appendEncodedPath("launchPlayStore").build().toString();
        final String packageName = device.getType().getConfig().mPackageName;

        JSONObject json = new JSONObject();
        // Body is {"packageName": "<configured package>"}; if the put fails the request is still
        // sent, with an empty object.
        try {
            json.put("packageName", packageName);
        } catch (JSONException e) {
            Logger.w(TAG, "Got an exception when creating a request body" + e);
        }

        Logger.v(TAG, "Launching PlayStore for package " + packageName + " with ASSIST URL " + url + "for device " + device.friendlyName);

        AsyncHttp.getInstance().postJSON(url, json, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (statusCode >= 200 && statusCode < 300) {
                    Logger.d(TAG, "Launch PlayStore succeeded with statusCode=" + statusCode);
                    callback.onSuccess(true);

                } else {
                    Logger.w(TAG, "Launch PlayStore failed (got success but status code > 300)");
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Launch PlayStore failed, error unknown."));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.w(TAG, "Launch PlayStore failed with statusCode=" + statusCode);
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Launch PlayStore failed"));
            }
        });
    }

    /**
     * Polls the installation status once per timer tick; every unsuccessful tick raises
     * retryCount, and the poller ends either on the first installed reply or once the limit is
     * passed.
     */
    public final class AppInstallPoller extends TimerTask {

        Timer timer;
        /**
         * Incremented only in handlePollFailure, under this poller's lock.
         */
        private int retryCount = 0;
        /**
         * Failed polls and ticks with no URL both count toward the limit, so polling also times
         * out while the label stays null.
         */
        private int maxRetries = 180; // 1000ms * 180 >>> 3 minutes of install polling
        ICommandCallback<Boolean> callback;
        /**
         * Guarded by this poller's lock; once true, further replies neither report nor count, so
         * the callback receives at most one result from this poller.
         */
        private boolean finished = false;

        public AppInstallPoller(Timer timer, ICommandCallback<Boolean> callback ) {
            this.callback = callback;
            this.timer = timer;
        }

        @Override
        public void run() {
            // A missing URL counts as a failed poll, so the timeout still applies before
            // resolution completes.
            if ((device.deviceData == null) || (device.deviceData.label == null)) {
                Logger.i(TAG, "ASSIST service Url is null " + device.friendlyName);
                handlePollFailure();
                return;
            }
            final String packageName = device.getType().getConfig().mPackageName;

            String url = device.deviceData.label + "/appInstallationStatus?packageName=" + packageName;
            Logger.v(TAG, "Polling for app installation status with URL = " + url + " for device " + device.friendlyName);
            // Requests are asynchronous, so a slow reply can overlap the next tick; a reply that
            // arrives after the poller has finished is ignored.
            AsyncHttp.getInstance().get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    if (statusCode >= 200 && statusCode < 300) {
                        boolean installed = isInstallResponse(response);
                        Logger.d(TAG, "app installation status " + (installed ?  "App Installed" : "App Not Installed"));
                        if (installed) {
                            // markFinished lets only the first installed reply continue, even when
                            // overlapping requests both report installed.
                            if (!markFinished()) {
                                return;
                            }
                            // Cancelling stops further ticks; requests already sent may still
                            // reply and are then dropped by the finished flag.
                            timer.cancel();
                            // The configured wait (5000 is passed as the default argument) delays
                            // the success callback, which then runs on the UI thread.
                            int secsSinceAppInstall = JSONReader.getInteger(deviceConfig.mJson, "controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds", 5000);
                            Logger.v(TAG,"Delaying success for time (msecs) = "+secsSinceAppInstall);
                            AsyncManager.runOnUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.v(TAG, "Calling app installation success");
                                    callback.onSuccess(true);

                                }
                            }, secsSinceAppInstall);
                        } else {
                            handlePollFailure();
                        }
                    } else {
                            Logger.w(TAG, "Get app installation status failed (got success but status code > 300)");
                            handlePollFailure();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Logger.v(TAG, "Get app installation status failed with status code " + statusCode);
                    handlePollFailure();
                }
            });
        }

        /**
         * Atomically claims completion: returns true for the first caller only, false afterwards.
         */
        private synchronized boolean markFinished() {
            if (finished) {
                return false;
            }
            finished = true;
            return true;
        }

        /**
         * Counts one failed tick; with maxRetries 180, calls 1 to 180 only log, and the 181st sets
         * finished, cancels the timer and reports EXCEEDED_TIMEOUT on the UI thread, about three
         * minutes after the first tick.
         */
        private synchronized void handlePollFailure() {
            if (finished) {
                return;
            }
            retryCount++;
            if (retryCount > maxRetries) {
                finished = true;
                timer.cancel();

                AsyncManager.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(BelsarioError.newError("EXCEEDED_TIMEOUT", "Timed out polling for " + "installed app availability"));
                    }
                });
            } else {
                Logger.d(TAG, "Polling for app with package = " + deviceConfig.mPackageName + "; retry = " + retryCount + " prev call failed");
            }
        }
    }

    /**
     * Static accessors for the shared queue and flag; they add no locking of their own.
     */
    public static Queue getResolveQueue() { return resolveQueue;}
    public static boolean isResolving() { return resolving;}
    public static void setResolving(boolean isResolving) { resolving = isResolving;}
}
