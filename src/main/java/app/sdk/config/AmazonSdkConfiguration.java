/*
 * A value object with no fields: every instance equals every other and shares one fixed hash, and
 * toString prints the same fixed text whichever constructor built it.
 */
package app.sdk.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmazonSdkConfiguration {
    public AmazonSdkConfiguration() {
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public AmazonSdkConfiguration(int i) {
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof AmazonSdkConfiguration;
    }

    @Override
    public final int hashCode() {
        // One constant hash stays consistent with equals, which accepts any instance of this
        // class.
        return 1265728752;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AmazonSdkConfiguration(appKey=YOUR_AMAZON_APP_KEY)";
    }
}
