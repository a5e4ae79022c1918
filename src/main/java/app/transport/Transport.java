/*
 * Declares a named transport with a priority, an availability check and start and stop calls,
 * ordered against other transports.
 */
package app.transport;

public interface Transport extends Comparable<Transport> {

    TransportProperties getProperties();

    boolean isAvailable();

    String getTransportName();

    void start();

    void stop();
}
