/*
 * Dagger provider wiring for ad preloading: createAdapter builds an AdPreloadConfigProviderImpl
 * over the remote ads config source, while get() returns a new GetInitialPageUseCase on each call.
 */
package app.ads.usecases;

import app.cache.di.CacheModule;

import app.ads.preload2.AdPreloadConfigProvider;
import app.remoteconfig.ads.RemoteAdsConfigSource;

public final class AdapterFactory implements dagger.internal.Provider {

    public AdapterFactory() {
    }

    public static AdPreloadConfigProvider createAdapter(CacheModule subsystemRepositoryModule,
                                                       RemoteAdsConfigSource remoteAdsConfigSource) {
        // Calling getClass makes a null module throw NullPointerException before anything is
        // built.
        subsystemRepositoryModule.getClass();
        return new app.ads.preload2.AdPreloadConfigProviderImpl(remoteAdsConfigSource);
    }

    @Override
    public Object get() {
        return new GetInitialPageUseCase();
    }
}
