/*
 * A configuration value with no fields whose settings exist only as fixed text in toString. All
 * instances are equal and hash to the same constant, so both constructors give interchangeable
 * objects.
 */
package app.sdk.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NimbusSdkConfiguration {
    public NimbusSdkConfiguration() {
    }

    /**
     * The int argument is discarded and nothing is stored.
     */
    public NimbusSdkConfiguration(int i) {
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof NimbusSdkConfiguration;
    }

    @Override
    public final int hashCode() {
        // A single constant hash matches equals, which treats every instance of this class as
        // equal.
        return -1837569424;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NimbusSdkConfiguration(appName=Example Media App, apiKey=YOUR_NIMBUS_API_KEY, publisherKey=example-publisher, domain=https://example-publisher.example/rta/v1)";
    }
}
