package app.state.holder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value stays null until set, so callers can tell "not loaded" apart from false.
 */
public final class StateHolder {

    public final @NotNull CacheSessionDataSource source;
    public @Nullable Boolean value;

    public StateHolder(@NotNull CacheSessionDataSource source) {
        this.source = source;
    }
}
