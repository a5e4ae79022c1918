package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Logger;

/**
 * Single background thread that drains ServiceActionQueue into DeviceCache. The static instance
 * and the stop flag are shared across restarts.
 */
public class CommandQueueWorker extends Thread {

    private static final String TAG = "yb";

    private static CommandQueueWorker instance;
    private static boolean stopRequested = false;

    public static boolean isRunning() {
        return instance != null && instance.getState() != Thread.State.TERMINATED;
    }

    /**
     * Stops the old worker and interrupts it in case it is waiting in takeNext. The flag is then
     * cleared for the new thread, but the old one may keep running if it does not check the flag
     * after waking.
     */
    public static void restart() {
        if (instance != null) {
            instance.requestStop();
            instance.interrupt();
            instance = null;
        }
        stopRequested = false;
        instance = new CommandQueueWorker();
        instance.start();
    }

    public void requestStop() {
        stopRequested = true;
    }

    private final Map<String, Long> lastUpdateTimes = new HashMap<>();

    /**
     * Determines whether the update request is newer than the last one for the same service. This prevents older
     * delayed update requests from overwriting newer ones.
     */
    private boolean isNewerUpdate(ServiceActionQueue.ServiceAction serviceAction) {
        // Keyed by service key, so ordering is only enforced within one service.
        Long lastRequestTimestamp = lastUpdateTimes.get(serviceAction.service.serviceUuid);

        // If a later request was already handled, stop processing this action
        if (lastRequestTimestamp != null && lastRequestTimestamp > serviceAction.timestamp) {
            Logger.w(TAG, "Skipping delayed update request. Request was overridden by later update.");
            return false;
        }

        // This request is the most recent
        lastUpdateTimes.put(serviceAction.service.serviceUuid, serviceAction.timestamp);
        return true;
    }

    @Override
    public void run() {

        final DeviceCache deviceCache = DeviceCache.getInstance();

        while (!stopRequested) {
            ServiceActionQueue.ServiceAction serviceAction = ServiceActionQueue.takeNext();

            // A null from takeNext, as after an interrupt, just loops again so the stop flag gets
            // checked.
            if (serviceAction == null) {
                continue;
            }

            switch (serviceAction.type) {
                case UPDATE_SERVICE:
                    if (isNewerUpdate(serviceAction)) {
                        deviceCache.updateService(serviceAction.service, false);
                    }
                    break;
                case PUSH_EARLY_DETECTED_DEVICES:
                    deviceCache.pushFoundDevicesToAllowed();
                    break;
                case INIT:
                    // The timestamps are cleared on INIT and UNINIT, so a cache that has been
                    // reset accepts any later update.
                    lastUpdateTimes.clear();
                    deviceCache.initialize();
                    break;
                case UNINIT:
                    lastUpdateTimes.clear();
                    deviceCache.reset();
                    break;
                case STORE_SERVICES:
                    deviceCache.storeServices();
                    break;
                default:
                    Logger.w(TAG, "Shouldn't be here! " + serviceAction.type.name());
                    break;
            }
        }
    }
}
