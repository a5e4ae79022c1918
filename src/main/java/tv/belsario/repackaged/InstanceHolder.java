/*
 * Holds one process-wide DeviceConnectionManager: getInstance creates a LastUsedDeviceReconnector
 * on first use under double-checked locking, setInstance swaps in another without taking the lock,
 * and volatile makes either value visible to other threads.
 */
package tv.belsario.repackaged;

/**
 * Lazily created shared DeviceConnectionManager, with a LastUsedDeviceReconnector as the default.
 */
public class InstanceHolder {

    private static volatile DeviceConnectionManager instance;
    private static Object lock = new Object();

    public static DeviceConnectionManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Double-check locking (DCL)
                if (instance == null) {
                    instance = new LastUsedDeviceReconnector();
                }
            }
        }
        return instance;
    }

    public static void setInstance(DeviceConnectionManager inst) {
        instance = inst;
    }
}
