package app.callback;

import Iw.G_2;

import Nw.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Work that may suspend; a null or non-null Object result follows the continuation-passing
 * convention of the caller.
 */
public interface SuspendAction {
    @Nullable
    Object perform(@NotNull e_2<? super G_2> continuation);
}
