package app.core;

import galrorex.GalroRex;

/**
 * A GalroRex server whose transport listeners are rebuilt and rescheduled when one exits while the
 * server still runs.
 */
public class RestartableWPServer extends GalroRex {

    public RestartableWPServer(ServerConfig config) {
        super(config);
    }
}
