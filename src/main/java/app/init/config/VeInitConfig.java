/*
 * Stateless InitializationConfig held as INSTANCE; equality is by type alone and toString returns
 * a fixed label.
 */
package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VeInitConfig implements InitializationConfig {
    @NotNull
    public static final VeInitConfig INSTANCE = new VeInitConfig();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VeInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash agrees with equals, because every instance is equal to every other.
        return 1987565686;
    }

    @Override
    @NotNull
    public String toString() {
        return "VeInitializationConfig";
    }
}
