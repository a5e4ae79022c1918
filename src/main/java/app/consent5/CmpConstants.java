/*
 * Publishes one shared coroutine Mutex, created unlocked, so callers can serialize their work
 * through it.
 */
package app.consent5;

import org.jetbrains.annotations.NotNull;

public final class CmpConstants {
    @NotNull
    public static final kotlinx.coroutines.sync.Mutex defaultScope = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
