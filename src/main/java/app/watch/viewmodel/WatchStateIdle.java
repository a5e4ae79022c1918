/*
 * Stateless WatchAction case with no fields, exposed as one shared instance.
 */
package app.watch.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class WatchStateIdle extends WatchAction {

    @NotNull
    public static final WatchStateIdle instance = new WatchStateIdle();
}
