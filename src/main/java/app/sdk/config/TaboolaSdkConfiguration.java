/*
 * A configuration value with no fields whose toString reports a fixed app id, api key and page
 * URL. Through equals and hashCode every instance is interchangeable, whichever constructor made
 * it.
 */
package app.sdk.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaboolaSdkConfiguration {
    public TaboolaSdkConfiguration() {
    }

    /**
     * The int parameter has no effect, so the instance is the same as one from the no-argument
     * constructor.
     */
    public TaboolaSdkConfiguration(int i) {
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof TaboolaSdkConfiguration;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, because any two instances compare
        // equal.
        return 889697029;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DefaultTaboolaSdkConfiguration(appId=YOUR_TABOOLA_APP_ID, apiKey=YOUR_TABOOLA_API_KEY, pageUrl=https://play.google.com/store/apps/details?id=com.example.mediaapp)";
    }
}
