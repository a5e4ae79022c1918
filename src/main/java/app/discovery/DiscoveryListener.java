package app.discovery;

/**
 * Receives service discovery events.
 */
public interface DiscoveryListener {
    /**
     * Invoked when a service has been discovered.
     * @param service service handle
     */
    void installServiceDiscovered(DiscoveryService service);

    /**
     * Invoked when a service has been lost.
     * @param service service handle
     */
    void installServiceLost(DiscoveryService service);

    /**
     * Invoked when discovery fails.
     */
    void discoveryFailure();
}
