/*
 * Steps a session forward or back through suspending calls that complete with Unit, and offers a
 * release call that takes no continuation.
 */
package app.device2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionHandle {
    @Nullable
    Object getNext(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getPrevious(@NotNull Continuation<? super Unit> continuation);

    void release();
}
