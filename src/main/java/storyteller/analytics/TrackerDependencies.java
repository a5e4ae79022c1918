/*
 * Bundles the coroutine scope, event store, timer owner and logger used for impression events.
 * ImpressionCheckAction launches its send in scope, and TrackEventSuspendLambda reaches the
 * ViewTimer through timer.
 */
package storyteller.analytics;

import eventlog.EventLogger;

import kotlinx.coroutines.CoroutineScope;

import storage.EventStore;

import org.jetbrains.annotations.NotNull;

public final class TrackerDependencies {
    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final EventStore store;
    @NotNull
    public final TaboolaPixelTracker timer;
    @NotNull
    public final EventLogger logger;

    public TrackerDependencies(@NotNull CoroutineScope scope, @NotNull EventStore store, @NotNull TaboolaPixelTracker timer, @NotNull EventLogger logger) {
        this.scope = scope;
        this.store = store;
        this.timer = timer;
        this.logger = logger;
    }
}
