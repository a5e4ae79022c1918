/*
 * Single suspending call, registerPush, completed through the caller's Kotlin Continuation.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushRepository {
    @Nullable
    Object registerPush(@NotNull Continuation continuation);
}
