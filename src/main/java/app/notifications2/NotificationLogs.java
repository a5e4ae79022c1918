package app.notifications2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared logger for notification code.
 */
public final class NotificationLogs {
    @NotNull
    public static final zx.c_2 logger = zx.d_2.a();
}
