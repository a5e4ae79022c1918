/*
 * Exposes a single shared coroutine Mutex, created unlocked, as a static field.
 */
package app.notifications2;

import org.jetbrains.annotations.NotNull;

public final class WakeupLogs {
    @NotNull
    public static final kotlinx.coroutines.sync.Mutex logger = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
