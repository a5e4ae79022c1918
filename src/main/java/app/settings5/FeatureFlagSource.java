/*
 * Backs the two content flows with boolean preferences. recentFlow observes the
 * essential-configs-ready key and popularFlow the soft-onboarded key, each passing FALSE to
 * observeValue as the default.
 */
package app.settings5;

import data.remote.ContentFlowSource;

import app.datastore.AppPreferences;
import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlagSource implements ContentFlowSource {

    @NotNull
    public final AppPreferences keys;

    public FeatureFlagSource(@NotNull AppPreferences keys) {
        super();
        this.keys = keys;
    }

    @Override  // data.remote.ContentFlowSource
    @NotNull
    public final KeyFlow recentFlow() {
        return this.keys.observeValue(AppPreferences.Companion.getEssentialConfigsReady(), Boolean.FALSE);
    }

    @Override  // data.remote.ContentFlowSource
    @NotNull
    public final KeyFlow popularFlow() {
        return this.keys.observeValue(AppPreferences.Companion.isUserSoftOnboarded(), Boolean.FALSE);
    }
}
