/*
 * A single suspending action in Kotlin's continuation style: perform answers Unit or the suspended
 * marker.
 */
package app.callback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendAction {
    @Nullable
    Object perform(@NotNull Continuation<? super Unit> continuation);
}
