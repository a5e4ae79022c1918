package app.framework.client;

import Iw.u_2;

/**
 * Remote-side handler that only carries its lazy value.
 */
public final class RemoteConnectionHandler extends BaseRepository implements RemoteEndpoint {

    public RemoteConnectionHandler(u_2 lazyValue) {
        super(lazyValue);
    }
}
