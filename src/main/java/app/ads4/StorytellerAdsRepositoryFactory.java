/*
 * Builds a new StorytellerAdsManager on each get call from six injected providers. Each provider
 * is asked for a fresh value once per call, in field order. Each value is then cast to the type
 * the manager's constructor expects.
 */
package app.ads4;

import ads2.AdContextSource;
import ads2.GamRepositoryProvider;
import app.logging3.LoggingService;
import kotlinx.coroutines.CoroutineScope;

public final class StorytellerAdsRepositoryFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider clientProvider;
    public final dagger.internal.Provider storytellerProvider;
    public final dagger.internal.Provider mapperProvider;
    public final dagger.internal.Provider configProvider;
    public final dagger.internal.Provider cacheProvider;
    public final dagger.internal.Provider trackingProvider;

    public StorytellerAdsRepositoryFactory(dagger.internal.Provider clientProvider, dagger.internal.Provider storytellerProvider, dagger.internal.Provider mapperProvider, dagger.internal.Provider configProvider, dagger.internal.Provider cacheProvider, dagger.internal.Provider trackingProvider) {
        this.clientProvider = clientProvider;
        this.storytellerProvider = storytellerProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public final Object get() {
        // All six values are fetched before construction. If a provider throws, the build stops
        // and no manager is created.
        var client = this.clientProvider.get();
        var storyteller = this.storytellerProvider.get();
        var mapper = this.mapperProvider.get();
        var config = this.configProvider.get();
        var cache = this.cacheProvider.get();
        var tracking = this.trackingProvider.get();
        // The arguments are not in field order. The mapper value goes first as AdRemoteDataSource,
        // the client value second as AdTrackLambda, the storyteller value third as LoggingService
        // and the config value fourth as CoroutineScope. Any provider that yields an object of
        // another type makes this throw ClassCastException.
        return new StorytellerAdsManager((AdRemoteDataSource) mapper, (AdTrackLambda) client, (LoggingService) storyteller, (CoroutineScope) config,
                (AdContextSource) cache, (GamRepositoryProvider) tracking);
    }
}
