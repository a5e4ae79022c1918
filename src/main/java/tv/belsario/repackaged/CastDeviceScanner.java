/*
 * Watches the Android MediaRouter for Google Cast routes and turns each route that is added,
 * changed or removed into a GoogleCastDevice update for ServiceActionQueue. Added and changed
 * routes go straight through updateDevice, which also cancels any pending removal for the same
 * deviceId. Removed routes are deferred as RemovalTasks on a private HandlerThread, so a route
 * that comes back within the delay is never reported as gone. deactivate first calls refresh,
 * which posts callback removal and timer pausing to the UI thread, then posts a task that resumes
 * the timers, registers the callback and sweeps the known routes. getInstance creates the
 * singleton lazily without locking.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.environment.Environment;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

public class CastDeviceScanner extends ModeState {

    /**
     * Receives MediaRouter route events. Each handler wraps the route in a GoogleCastDevice and
     * stops there when shouldIgnoreDevice returns true; otherwise an add or change becomes an
     * update and a removal becomes a delayed removal.
     */
    public class RouteCallback extends MediaRouter.Callback {

        private RouteCallback() {
        }

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteAdded(router, route);
            if (route != null) {
                Logger.d(TAG, "onRouteAdded: " + route.getDescription());
            }

            GoogleCastDevice device = new GoogleCastDevice(route);
            if (shouldIgnoreDevice(device)) return;
            updateDevice(device);
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteChanged(router, route);
            if (route != null) {
                Logger.d(TAG, "onRouteChanged: " + route.getDescription());
            }

            GoogleCastDevice device = new GoogleCastDevice(route);
            if (shouldIgnoreDevice(device)) return;
            updateDevice(device);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteRemoved(router, route);
            if (route != null) {
                Logger.d(TAG, "onRouteRemoved: " + route.getDescription());
            }

            GoogleCastDevice device = new GoogleCastDevice(route);
            // The copy is marked INVALID before filtering, so if shouldIgnoreDevice registers it,
            // the registered copy already carries the removed state.
            device.state = PowerState.INVALID;
            if (shouldIgnoreDevice(device)) return;
            markDeviceForRemoval(device);
        }
    }

    /**
     * Deferred removal for one device. createdAt records when the removal was requested and is
     * passed with the device to ServiceActionQueue. expired lets updateDevice prune tasks that
     * have already run. Tasks are matched by deviceId equality, so a fresh GoogleCastDevice built
     * for the same route still matches.
     */
    public static class RemovalTask implements Runnable {

        private boolean expired = false;
        private final long createdAt;
        private final GoogleCastDevice device;

        public RemovalTask(GoogleCastDevice device) {
            this.device = device;
            this.createdAt = Calendar.getInstance().getTimeInMillis();
        }

        public boolean isExpired() {
            return expired;
        }

        public boolean matchesDevice(GoogleCastDevice device) {
            return this.device.deviceId.equals(device.deviceId);
        }

        @Override
        public void run() {
            // The removal is only pushed while the app is in the foreground. In the background the
            // task just sets expired, which lets updateDevice prune it later.
            if (AppStateMonitor.getInstance().isAppInForeground()) {
                Logger.w(TAG, "[Removing Service for device: " + device.friendlyName + "]");
                ServiceActionQueue.updateService(device, createdAt);
            }
            expired = true;
        }
    }

    private static final String TAG = "z5";

    /**
     * Delay before a removed route is reported: 10 * 1000 = 10,000 ms. resumePollingRemovals
     * reuses it, so each resume restarts the full delay rather than the time left.
     */
    private static final long REMOVAL_DELAY_MS = 10 * 1000;

    private volatile MediaRouter mediaRouter;
    private volatile MediaRouteSelector selector;
    private volatile RouteCallback routeCallback;
    /**
     * Removal tasks that are waiting or have already run. Only updateDevice takes entries out of
     * the list; pause and resume leave it unchanged.
     */
    private ArrayList<RemovalTask> pendingRemovals;
    /**
     * Bound to the GCScannerThread looper, so RemovalTask.run executes on that thread and not on
     * the UI thread.
     */
    private Handler handler;
    public static CastDeviceScanner sInstance;

    /**
     * The first call builds the instance; later calls ignore their arguments and return that same
     * instance.
     */
    public static CastDeviceScanner getInstance(Context context, String cappId) {
        if (sInstance == null) {
            sInstance = new CastDeviceScanner(context, cappId);
        }

        return sInstance;
    }

    private CastDeviceScanner(Context context, String appID) {
        super(DiscoveryProtocol.GCAST);
        mediaRouter = MediaRouter.getInstance(context);
        // The selector is built from a Bundle whose control categories hold only the Cast category
        // for appID, so matchesSelector in checkMediaRoutes accepts only routes that support that
        // receiver app.
        String category = CastMediaControlIntent.categoryForCast(appID);
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> cats = new ArrayList<String>();
        if (!cats.contains(category)) {
            cats.add(category);
        }
        Bundle params = new Bundle();
        params.putStringArrayList("controlCategories", cats);
        selector = MediaRouteSelector.fromBundle(params);

        routeCallback = new RouteCallback();
        pendingRemovals = new ArrayList<>();
        HandlerThread handlerThread = new HandlerThread("GCScannerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Wraps the Cast device in a new pending Device, keyed by its serviceType, and lets Device
     * derive its type and fields from that service. The Device is passed only to MetricsLogger and
     * is not stored here.
     */
    private void registerService(GoogleCastDevice device) {
        Device instance = new Device();
        instance.pending = true;
        instance.services.put(device.serviceType, device);
        instance.refreshType();
        instance.syncFromServices();

        MetricsLogger.logDeviceDiscovered(instance);
    }

    /**
     * Sweeps the routes MediaRouter already knows, so routes found before the callback was added
     * are reported too. Each matching route takes the same filter and updateDevice path as a
     * callback event.
     */
    private void checkMediaRoutes() {
        Logger.d(TAG, "[Scanner checkMediaRoutes]");
        for (MediaRouter.RouteInfo route: mediaRouter.getRoutes()) {
            if (route.matchesSelector(selector)) {
                GoogleCastDevice device = new GoogleCastDevice(route);
                if (shouldIgnoreDevice(device)) continue;
                updateDevice(device);
            }
        }
    }

    private void markDeviceForRemoval(GoogleCastDevice device) {
        Logger.w(TAG, "[Marking Service for removal: " + device.friendlyName + "]");
        RemovalTask removalTask = new RemovalTask(device);
        pendingRemovals.add(removalTask);
        // The task also stays in pendingRemovals, so updateDevice can cancel it and pause and
        // resume can unpost and repost it.
        handler.postDelayed(removalTask, REMOVAL_DELAY_MS);
    }

    private void updateDevice(GoogleCastDevice device) {
        // cancel any pending removals
        Iterator<RemovalTask> iterator = pendingRemovals.iterator();
        // Walks every pending removal once. It drops tasks that have already run and cancels any
        // whose deviceId matches this device. Calling removeCallbacks before iterator.remove keeps
        // a cancelled task from firing after it leaves the list.
        while (iterator.hasNext()) {
            RemovalTask task = iterator.next();
            boolean shouldRemoveTask = false;
            if (task.isExpired()) {
                Logger.v(TAG, "[Pruning expired task for device: " +
                        task.device.friendlyName + "]");
                shouldRemoveTask = true;
            } else if (task.matchesDevice(device)) {
                Logger.i(TAG, "[Cancelling removal of device: " +
                        task.device.friendlyName + "]");
                shouldRemoveTask = true;
            }
            if (shouldRemoveTask) {
                handler.removeCallbacks(task);
                iterator.remove();
            }
        }

        Logger.v(TAG, "[Updating Service for device: " + device.friendlyName + "]");
        // Reported without a timestamp, unlike the call in RemovalTask.run, which passes
        // createdAt.
        ServiceActionQueue.updateService(device);
    }

    /**
     * Only unposts the tasks. They stay in pendingRemovals, so resumePollingRemovals can post them
     * again.
     */
    private void pausePollingRemovals() {
        Iterator<RemovalTask> iterator = pendingRemovals.iterator();
        while (iterator.hasNext()) {
            RemovalTask task = iterator.next();
            handler.removeCallbacks(task);
        }
        Logger.i(TAG, "[Pause polling removal tasks]");
    }

    private void resumePollingRemovals() {
        Logger.i(TAG, "[Resume polling removal tasks]");
        Iterator<RemovalTask> iterator = pendingRemovals.iterator();
        while (iterator.hasNext()) {
            RemovalTask task = iterator.next();
            try {
                // Every listed task is posted again with the full delay, including any already
                // marked expired that updateDevice has not yet pruned.
                handler.postDelayed(task, REMOVAL_DELAY_MS);
            } catch (Exception e) {
                Logger.w(TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Builds a filter map whose internalIP entry lists loopback and unspecified IPv4 and IPv6
     * addresses separated by '|', and passes it to DeviceFilter with CHROMECAST. When DeviceFilter
     * allows the device, it is registered through registerService and true is returned, which
     * makes every caller skip updateDevice. Otherwise false lets the update go ahead.
     */
    public boolean shouldIgnoreDevice(GoogleCastDevice device) {
        ConcurrentHashMap<String, String> hashMap = new ConcurrentHashMap<String, String>();
        hashMap.put("internalIP", "0.0.0.0|127.0.0.1|::|::1|0:0:0:0:0:0:0:1");

        if (!DeviceFilter.isAllowedForService(device, DeviceType.CHROMECAST, hashMap)) {
            return false;
        } else {
            Logger.v(TAG, "IGNORING sonic networking device update - " + device.toLogString());
            registerService(device);
            return true;
        }
    }

    @Override
    public void activate() {

    }

    @Override
    public void deactivate() {
        refresh();
        Runnable runnable;
        // ModeState.isActive() chooses between flag 1 (active scan) and flag 4 (discovery
        // without active scan).
        if (ModeState.isActive()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    Logger.d(TAG, "[Scanner Started (ACTIVE)]" + " Wifi enabled: " + Environment.isConnectedToLocalNetwork());
                    resumePollingRemovals();
                    // 1: active scan
                    mediaRouter.addCallback(selector, routeCallback, 1);
                    checkMediaRoutes();
                }
            };
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    Logger.d(TAG, "[Scanner Started (PASSIVE)]" + " Wifi enabled: " + Environment.isConnectedToLocalNetwork());
                    resumePollingRemovals();
                    // 4: discovery without active scan
                    mediaRouter.addCallback(selector, routeCallback, 4);
                    checkMediaRoutes();
                }
            };
        }
        AsyncManager.runOnUI(
                runnable
        );
    }

    @Override
    public void refresh() {
        Logger.d(TAG, "[Scanner Stopped]");
        // Callback removal and pausing are posted to the UI thread, the same thread on which
        // deactivate's start task adds the callback.
        if (mediaRouter != null) {
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    mediaRouter.removeCallback(routeCallback);
                    pausePollingRemovals();
                }
            });
        }
    }
}
