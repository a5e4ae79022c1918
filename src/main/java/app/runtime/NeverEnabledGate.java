/*
 * A Toggle that is permanently off. refresh finishes at once without suspending or fetching
 * anything, and isEnabled always reports false, never null. Use the single shared INSTANCE.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NeverEnabledGate implements Toggle {
    @NotNull
    public static final NeverEnabledGate INSTANCE = new NeverEnabledGate();

    @Override
    @Nullable
    public final Object refresh(@NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Boolean isEnabled() {
        return Boolean.FALSE;
    }
}
