/*
 * Stateless WatchAction case, reachable through its static shared instance.
 */
package app.watch.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class WatchStateLoading extends WatchAction {

    @NotNull
    public static final WatchStateLoading instance = new WatchStateLoading();
}
