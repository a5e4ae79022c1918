package app.framework.client;

/**
 * Marks a connection handler that talks to the remote side.
 */
public interface RemoteEndpoint {
}
