package tv.belsario.repackaged;

/**
 * Lazily created shared ConnectionManager, with a LastUsedDeviceReconnector as the default.
 */
public class InstanceHolder {

    private static ConnectionManager instance;
    private static Object lock = new Object();

    public static ConnectionManager getInstance() {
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

    /**
     * Replaces the instance without taking the lock.
     */
    public static void setInstance(ConnectionManager inst) {
        instance = inst;
    }
}
