/*
 * Implements SuspendAction as an action that finishes at once: perform returns Unit.INSTANCE and
 * never suspends.
 */
package app.callback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpSuspendAction implements SuspendAction {
    @Override
    @Nullable
    public final Object perform(@NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
