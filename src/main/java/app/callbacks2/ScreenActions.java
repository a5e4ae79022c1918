package app.callbacks2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending callbacks for a screen; each returns its result or a suspension marker, taking the
 * caller's continuation.
 */
public interface ScreenActions {
    @Nullable
    Object requestPermission(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object handleAction(@NotNull ScreenActionsContinuation continuation);

    @Nullable
    Object dismiss(@NotNull ContinuationImpl continuation);
}
