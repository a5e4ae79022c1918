package app.callback;

import Iw.G_2;

import Nw.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Completes at once with the unit value and never suspends, so callers can pass it where no action
 * is needed.
 */
public final class NoOpSuspendAction implements SuspendAction {
    @Override
    @Nullable
    public final Object perform(@NotNull e_2<? super G_2> continuation) {
        return G_2.a;
    }
}
