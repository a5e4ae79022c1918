/*
 * Passes its Lazy to BaseRepository and declares RemoteEndpoint without adding any members.
 */
package app.framework.client;

import kotlin.Lazy;

public final class RemoteConnectionHandler extends BaseRepository implements RemoteEndpoint {

    public RemoteConnectionHandler(Lazy lazyValue) {
        super(lazyValue);
    }
}
