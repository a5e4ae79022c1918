/*
 * One suspendable step with no result value: perform takes the caller's Continuation and completes
 * with Unit.
 */
package fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendAction {
    @Nullable
    Object perform(@NotNull Continuation<? super Unit> continuation);
}
