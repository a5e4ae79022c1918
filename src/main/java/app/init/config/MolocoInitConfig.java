/*
 * Stateless InitializationConfig shared as INSTANCE; equals compares the type alone and toString
 * gives a constant name.
 */
package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MolocoInitConfig implements InitializationConfig {
    @NotNull
    public static final MolocoInitConfig INSTANCE = new MolocoInitConfig();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MolocoInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, since any two instances compare equal.
        return 948960280;
    }

    @Override
    @NotNull
    public String toString() {
        return "MolocoInitializationConfig";
    }
}
