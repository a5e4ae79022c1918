/*
 * Stateless InitializationConfig shared as INSTANCE; any two instances compare equal and toString
 * returns a constant label.
 */
package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleInitConfig implements InitializationConfig {
    @NotNull
    public static final GoogleInitConfig INSTANCE = new GoogleInitConfig();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash matches equals, because every instance is equal to every other.
        return 212460672;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleInitializationConfig";
    }
}
