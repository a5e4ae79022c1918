package app.ads.preload;

import app.appconfiguration.AppConfigurationDaos;

import data.remote.AdTrackerSource;

import j4.k_2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ad tracker built from the stream of all ad key-value pairs.
 */
public final class PreloadConfigFactory implements AdTrackerSource {
    @NotNull
    public final AppConfigurationDaos provider;

    public PreloadConfigFactory(@NotNull AppConfigurationDaos provider) {
        this.provider = provider;
    }

    @Override
    @NotNull
    public IoDispatcher adTracker() {
        k_2 adEvents = provider.adsKeyValuePairsDao.observeAll();
        return new IoDispatcher(adEvents);
    }
}
