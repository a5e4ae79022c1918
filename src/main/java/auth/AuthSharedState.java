/*
 * Holds one static coroutine Mutex, created unlocked, that is shared by every caller that locks
 * authStore.
 */
package auth;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.jetbrains.annotations.NotNull;

public final class AuthSharedState {
    /**
     * Shared mutex for authentication.
     */
    @NotNull
    public static final Mutex authStore = MutexKt.Mutex(false);
}
