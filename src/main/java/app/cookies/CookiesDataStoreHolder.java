/*
 * Holds one process-wide coroutine Mutex, created unlocked, in a static field.
 */
package app.cookies;

import org.jetbrains.annotations.NotNull;

public final class CookiesDataStoreHolder {

    @NotNull
    public static final kotlinx.coroutines.sync.Mutex cookiesStore = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
