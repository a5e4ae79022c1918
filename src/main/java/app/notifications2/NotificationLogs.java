/*
 * Holds one coroutine Mutex, created unlocked, that is shared process-wide through a static field.
 */
package app.notifications2;

import org.jetbrains.annotations.NotNull;

public final class NotificationLogs {
    @NotNull
    public static final kotlinx.coroutines.sync.Mutex logger = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
