/*
 * Mutable countdown state shared across events: handler holds the pending check, and startTime and
 * pauseTime are epoch milliseconds, each null when no countdown is running or paused.
 */
package storyteller.analytics;

import android.os.Handler;

import app.time.Clock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewTimer {
    @Nullable
    public Handler handler;
    @Nullable
    public Long startTime;
    @Nullable
    public Long pauseTime;
    @NotNull
    public final Clock clock;

    public ViewTimer(@NotNull Clock clock) {
        this.clock = clock;
    }
}
