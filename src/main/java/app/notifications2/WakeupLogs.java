package app.notifications2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared logger for wakeup topic code.
 */
public final class WakeupLogs {
    @NotNull
    public static final zx.c_2 logger = zx.d_2.a();
}
