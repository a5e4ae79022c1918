/*
 * Holds one static coroutine Mutex, created unlocked, shared process-wide.
 */
package app.ads6;

import org.jetbrains.annotations.NotNull;

public final class FallbackDefaults {

    @NotNull
    public static final kotlinx.coroutines.sync.Mutex scope = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
