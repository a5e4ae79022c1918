/*
 * Immutable host, port and timeout settings, copied once from a mutable builder whose public
 * fields must be filled in before the constructor runs.
 */
package app.transport;

import app.device.rpc.Route;

public final class ConnectionConfig {
    public final Route host;
    public final int port;
    public final int timeout;

    public static final class ConnectionConfigBuilder {
        public Route host;
        public int port;
        public int timeout;
    }

    public ConnectionConfig(ConnectionConfigBuilder builder) {
        this.host = builder.host;
        this.port = builder.port;
        this.timeout = builder.timeout;
    }
}
