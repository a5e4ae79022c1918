/*
 * Three suspend-style operations, each taking a Continuation for a Boolean and returning that
 * result or a suspension marker.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ScreenActions {
    Object isShortcutBarAllowed(@NotNull Continuation<? super Boolean> continuation);

    Object handleAction(@NotNull Continuation<? super Boolean> continuation);

    Object dismiss(@NotNull Continuation<? super Boolean> continuation);
}
