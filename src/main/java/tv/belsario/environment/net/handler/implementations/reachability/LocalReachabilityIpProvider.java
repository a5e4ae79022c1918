package tv.belsario.environment.net.handler.implementations.reachability;

/**
 * Gives the local address whose reachability is checked.
 */
public interface LocalReachabilityIpProvider {

    String getInternalIp();
}
