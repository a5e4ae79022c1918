/*
 * Reports network state: getConnectionType answers a TransportType, and getNetworkInfo answers a
 * ConnectionType.
 */
package app.device;

import app.feed.model2.ConnectionType;
import app.feed.model2.TransportType;

import org.jetbrains.annotations.NotNull;

public interface NetworkState {
    @NotNull
    TransportType getConnectionType();

    @NotNull
    ConnectionType getNetworkInfo();
}
