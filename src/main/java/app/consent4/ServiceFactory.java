package app.consent4;

import app.config.repository.AppsDetailUploadRepositoryFactory;
import app.config.repository.AppsSettingsRepository;
import app.config.repository.AppsSettingsUploadRepository;
import app.context.EventLogger;
import app.device2.SessionHandle;
import app.di3.NetworkProviders;
import app.factory.SwitchProvider;
import app.factory.ToolbarFactory;
import app.imagecache.CachedImageLoader;
import app.providers.ConnectivityManagerHolder;
import app.providers.ConnectivityProvider;
import app.providers.ContextAwareFactory;
import app.providers.ContextHolder;
import app.providers.ContextProvider;
import app.providers.NetworkServiceFactory;
import app.state.holder.CacheAppsConfigurationDataSource;
import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;

import android.content.Context;

/**
 * One class serves two object graphs; kind picks which, and each field holds a different provider
 * depending on it.
 */
public final class ServiceFactory implements dagger.internal.Provider {
    public final int kind;
    public final dagger.internal.Provider contextProvider;
    public final javax.inject.Provider readerProvider;
    public final dagger.internal.Provider rpProvider;
    public final javax.inject.Provider cacheProvider;
    public final dagger.internal.Provider secondaryProvider;
    public final javax.inject.Provider tertiaryProvider;
    public final javax.inject.Provider ipProvider;

    /**
     * kind 0: builds AppDependencies. Here ipProvider supplies the EventLogger and cacheProvider
     * the DeviceInfoFactory.
     */
    public ServiceFactory(dagger.internal.Provider context, NetworkProviders cache, CacheFactory reader, NetworkServiceFactory rp, ConnectivityProvider secondary, ContextAwareFactory tertiary, dagger.internal.Provider ip) {
        kind = 0;
        contextProvider = context;
        cacheProvider = cache;
        readerProvider = reader;
        rpProvider = rp;
        secondaryProvider = secondary;
        tertiaryProvider = tertiary;
        ipProvider = ip;
    }

    /**
     * kind 1: builds AppsSettingsRepository. Argument order differs from the other constructor, so the
     * same field names hold different providers.
     */
    public ServiceFactory(javax.inject.Provider ip, javax.inject.Provider cache, dagger.internal.Provider context, javax.inject.Provider reader, SwitchProvider rp, AppsDetailUploadRepositoryFactory secondary, javax.inject.Provider tertiary) {
        kind = 1;
        ipProvider = ip;
        cacheProvider = cache;
        contextProvider = context;
        readerProvider = reader;
        rpProvider = rp;
        secondaryProvider = secondary;
        tertiaryProvider = tertiary;
    }

    @Override
    public Object get() {
        // Every kind other than 0 falls to the AppsSettingsRepository branch.
        switch (kind) {
            case 0:
                {
                    // Casts must match what each provider yields for this kind, or get throws
                    // ClassCastException.
                    Context context = (Context)contextProvider.get();
                    DeviceInfoFactory deviceFactory = (DeviceInfoFactory)cacheProvider.get();
                    ConsentInfoFactory consentFactory = (ConsentInfoFactory)readerProvider.get();
                    ContextProvider contextSource = (ContextProvider)rpProvider.get();
                    ConnectivityManagerHolder connectivity = (ConnectivityManagerHolder)secondaryProvider.get();
                    ContextHolder contextHolder = (ContextHolder)tertiaryProvider.get();
                    EventLogger logger = (EventLogger)ipProvider.get();
        
                    return new AppDependencies(context, deviceFactory, consentFactory, contextSource, connectivity, contextHolder, logger);
                }
            default:
                {
                    // Field names do not describe contents here: ipProvider yields the user
                    // preferences and contextProvider the SessionHandle.
                    CacheUserPreferencesDataSource localStore = (CacheUserPreferencesDataSource)ipProvider.get();
                    CacheAppsConfigurationDataSource coreConfig = (CacheAppsConfigurationDataSource)cacheProvider.get();
                    SessionHandle userRepository = (SessionHandle)contextProvider.get();
                    CachedImageLoader eventTracker = (CachedImageLoader)readerProvider.get();
                    ToolbarFactory remoteService = (ToolbarFactory)rpProvider.get();
                    AppsSettingsUploadRepository featureMapper = (AppsSettingsUploadRepository)secondaryProvider.get();
                    CacheSessionDataSource taskScheduler = (CacheSessionDataSource)tertiaryProvider.get();

                    return new AppsSettingsRepository(localStore, coreConfig, userRepository, eventTracker, remoteService, featureMapper, taskScheduler);
                }
        }
    }
}
