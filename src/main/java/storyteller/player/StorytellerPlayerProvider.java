/*
 * Dagger provider that constructs a new StorytellerPlayerImpl on each get call from six providers,
 * casting each untyped result to the constructor's parameter type. The context comes from an
 * InstanceFactory, which hands back the single instance it was built with.
 */
package storyteller.player;

import android.content.Context;

import app.logging3.LoggingService;

import app.services.VideoPreloadService;

import kotlinx.coroutines.CoroutineScope;

public final class StorytellerPlayerProvider implements dagger.internal.Provider {
    public final dagger.internal.InstanceFactory contextProvider;
    public final dagger.internal.Provider loggingServiceProvider;
    public final dagger.internal.Provider servicesProvider;
    /**
     * Supplies the PriorityTaskManager, the fourth constructor argument.
     */
    public final dagger.internal.Provider dataProvider;
    /**
     * Supplies the CacheDataSource.Factory, the fifth constructor argument.
     */
    public final dagger.internal.Provider playerConfigFactoryProvider;
    public final dagger.internal.Provider scopeProvider;

    public StorytellerPlayerProvider(
        dagger.internal.InstanceFactory contextProvider,
        dagger.internal.Provider loggingServiceProvider,
        dagger.internal.Provider servicesProvider,
        dagger.internal.Provider dataProvider,
        dagger.internal.Provider playerConfigFactoryProvider,
        dagger.internal.Provider scopeProvider
    ) {
        this.contextProvider = contextProvider;
        this.loggingServiceProvider = loggingServiceProvider;
        this.servicesProvider = servicesProvider;
        this.dataProvider = dataProvider;
        this.playerConfigFactoryProvider = playerConfigFactoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Order must match StorytellerPlayerImpl's constructor: context, logging,
        // VideoPreloadService, PriorityTaskManager, CacheDataSource.Factory, CoroutineScope. A
        // wrong type surfaces here as ClassCastException.
        return new StorytellerPlayerImpl((Context) this.contextProvider.get(), (LoggingService) this.loggingServiceProvider.get(), (VideoPreloadService) this.servicesProvider.get(), (androidx.media3.common.PriorityTaskManager) this.dataProvider.get(), (androidx.media3.datasource.cache.CacheDataSource.Factory) this.playerConfigFactoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
