/*
 * Suspend-style contract for a fetch that resumes its continuation with a Boolean.
 */
package cache.network;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Fetchable {
    @Nullable
    Object fetch(@NotNull Continuation<? super Boolean> continuation);
}
