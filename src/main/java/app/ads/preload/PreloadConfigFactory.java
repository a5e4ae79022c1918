/*
 * Supplies the ad tracker source by taking the flow from observeAll on the ads key-value pairs DAO
 * of the app configuration and wrapping it in an IoDispatcher.
 */
package app.ads.preload;

import app.appconfiguration.AppConfigurationDaos;

import data.remote.AdTrackerSource;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class PreloadConfigFactory implements AdTrackerSource {
    @NotNull
    public final AppConfigurationDaos provider;

    public PreloadConfigFactory(@NotNull AppConfigurationDaos provider) {
        this.provider = provider;
    }

    @Override
    @NotNull
    public IoDispatcher adTracker() {
        // A new flow and a new wrapper are created on every call; nothing is cached between calls.
        Flow adEvents = provider.getAdsKeyValuePairsDao().observeAll();
        return new IoDispatcher(adEvents);
    }
}
