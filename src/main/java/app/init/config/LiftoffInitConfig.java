package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless InitializationConfig exposed as INSTANCE; equals checks only the type and toString
 * yields a fixed name.
 */
public final class LiftoffInitConfig implements InitializationConfig {
    @NotNull
    public static final LiftoffInitConfig INSTANCE = new LiftoffInitConfig();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LiftoffInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is a constant so that it agrees with equals, which treats all instances as equal.
        return -615140191;
    }

    @Override
    @NotNull
    public String toString() {
        return "LiftoffInitializationConfig";
    }
}
