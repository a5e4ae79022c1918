/*
 * Builds a FileDownloader from a context and a logging service on each get. Nothing is cached
 * here, so every call re-queries both providers and returns a new downloader.
 */
package app.download;

import android.content.Context;

import app.logging3.LoggingService;

import dagger.internal.Provider;

public final class DownloadServiceProvider implements Provider {
    public final dagger.internal.InstanceFactory contextProvider;
    public final Provider settingsProvider;

    public DownloadServiceProvider(dagger.internal.InstanceFactory contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The value from settingsProvider is cast to LoggingService, so that provider must supply
        // one or get throws ClassCastException.
        LoggingService loggingService = (LoggingService) this.settingsProvider.get();
        return new FileDownloader(context, loggingService);
    }
}
