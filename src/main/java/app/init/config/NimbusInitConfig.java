/*
 * Stateless InitializationConfig with two constructors that build identical objects; equality
 * depends only on type, the hash is constant, and toString returns a fixed descriptive text.
 */
package app.init.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NimbusInitConfig implements InitializationConfig {

    public NimbusInitConfig() {
    }

    public NimbusInitConfig(int flags) {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NimbusInitConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash stays consistent with equals, since any two instances compare equal.
        return 1631839024;
    }

    @Override
    @NotNull
    public String toString() {
        return "NimbusInitializationConfig(publisherKey=example-publisher, apiKey=YOUR_NIMBUS_API_KEY, appName=Example App, domain=https://example-publisher.example/rta/v1)";
    }
}
