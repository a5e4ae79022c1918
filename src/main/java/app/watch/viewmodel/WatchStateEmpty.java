/*
 * Stateless WatchAction case, shared through the static instance below.
 */
package app.watch.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class WatchStateEmpty extends WatchAction {

    @NotNull
    public static final WatchStateEmpty instance = new WatchStateEmpty();
}
