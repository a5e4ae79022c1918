/*
 * Holds one InterstitialAdAnalytics reference in a final field that the constructor sets once.
 */
package app.ads.analytics;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder {

    @NotNull
    public final InterstitialAdAnalytics delegate;

    public ValueHolder(@NotNull InterstitialAdAnalytics delegate) {
        this.delegate = delegate;
    }

}
