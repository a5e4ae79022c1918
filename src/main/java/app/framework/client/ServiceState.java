/*
 * Pairs a mutable label with a lock object created for each instance.
 */
package app.framework.client;

public final class ServiceState {

    public String label;
    public final Object lock;

    public ServiceState() {
        lock = new Object();
    }

}
