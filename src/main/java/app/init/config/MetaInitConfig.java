/*
 * Stateless InitializationConfig kept as one INSTANCE; equality is by type only and toString
 * returns a fixed label.
 */
package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetaInitConfig implements InitializationConfig {
    @NotNull
    public static final MetaInitConfig INSTANCE = new MetaInitConfig();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MetaInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash keeps hashCode in line with equals, as all instances are equal.
        return 1901831052;
    }

    @Override
    @NotNull
    public String toString() {
        return "MetaInitializationConfig";
    }
}
