/*
 * Concrete BaseRepository that adds nothing and only forwards its Lazy to the base constructor.
 */
package app.framework.client;

import kotlin.Lazy;

public final class LocalConnectionHandler extends BaseRepository {

    public LocalConnectionHandler(Lazy lazyValue) {
        super(lazyValue);
    }
}
