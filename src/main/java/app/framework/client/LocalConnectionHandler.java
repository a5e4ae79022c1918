package app.framework.client;

import Iw.u_2;

/**
 * Local-side handler that only carries its lazy value.
 */
public final class LocalConnectionHandler extends BaseRepository {

    public LocalConnectionHandler(u_2 lazyValue) {
        super(lazyValue);
    }
}
