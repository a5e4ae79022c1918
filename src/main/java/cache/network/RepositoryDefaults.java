/*
 * Holds one static coroutine Mutex, created unlocked, shared by every caller that references it.
 */
package cache.network;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class RepositoryDefaults {
    @NotNull
    public static final Mutex lock = MutexKt.Mutex(false);
}
