/*
 * Funnels service actions from any thread into one bounded FIFO queue that a worker drains with
 * takeNext. Each public producer method wraps its action type in a ServiceAction and enqueues it;
 * for updates the action also carries the service and a timestamp. Before each action is enqueued,
 * CommandQueueWorker is restarted if it is not running, so the action has a consumer.
 */
package tv.belsario.repackaged;

import java.util.Calendar;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class ServiceActionQueue {

    /**
     * Holds at most 256 actions; offer in enqueue returns false on a full queue, and that action
     * is dropped without notice to the caller.
     */
    static BlockingQueue<ServiceAction> queue = new ArrayBlockingQueue<ServiceAction>(256);

    public static ServiceAction takeNext() {
        try {
            // Blocks until an action arrives; an interrupt returns null, so callers must handle a
            // null action.
            return queue.take();
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * Synchronized so two producers cannot both see the worker stopped and restart it at the same
     * time.
     */
    private static synchronized void enqueue(ServiceAction act) {
        if (!CommandQueueWorker.isRunning()) {
            CommandQueueWorker.restart();
        }
        queue.offer(act);
    }

    public static void updateService(SsdpInstance2 s) {
        updateService(s, Calendar.getInstance().getTimeInMillis());
    }

    public static void updateService(SsdpInstance2 s, long timestamp) {
        ServiceAction action = new ServiceAction(ActionType.UPDATE_SERVICE, s, timestamp);
        enqueue(action);
    }

    public static void init() {
        ServiceAction action = new ServiceAction(ActionType.INIT);
        enqueue(action);
    }

    public static void pushEarlyDetectedDevices() {
        ServiceAction action = new ServiceAction(ActionType.PUSH_EARLY_DETECTED_DEVICES);
        enqueue(action);
    }

    public static void storeServices() {
        ServiceAction action = new ServiceAction(ActionType.STORE_SERVICES);
        enqueue(action);
    }

    public static void uninit() {
        ServiceAction action = new ServiceAction(ActionType.UNINIT);
        enqueue(action);
    }


    public enum ActionType {UPDATE_SERVICE, PUSH_EARLY_DETECTED_DEVICES, STORE_SERVICES, UNINIT, INIT}

    public static class ServiceAction {
        final ActionType type;
        final SsdpInstance2 service;
        final long timestamp;

        public ServiceAction (ActionType type){
            this(type, null, Calendar.getInstance().getTimeInMillis());
        }

        public ServiceAction (ActionType type, SsdpInstance2 service, long timestamp){
            this.type = type;
            this.service = service;
            this.timestamp = timestamp;
        }
    }
}
