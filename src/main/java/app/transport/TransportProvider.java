/*
 * Declares a source of an array of Transport implementations.
 */
package app.transport;

public interface TransportProvider {

    public Transport[] getTransports();
}
