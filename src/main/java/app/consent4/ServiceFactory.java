package app.consent4;

import app.context.EventLogger;
import app.core.CoreConfig;
import app.core.LocalStore;
import app.core.TaskScheduler;
import app.deviceinfo.DeviceInfoFactoryProvider;
import app.events.EventTracker;
import app.feature.FeatureMapper;
import app.feature.FeatureMapperFactory;
import app.feature.FeatureRepository;
import app.providers.ConnectivityManagerHolder;
import app.providers.ConnectivityManagerHolderFactory;
import app.providers.ContextHolder;
import app.providers.ContextHolderFactory;
import app.providers.ContextProvider;
import app.providers.ContextProviderFactory;
import app.remote.RemoteService;
import app.remote.RemoteServiceFactory;
import app.user.UserRepository;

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
    public ServiceFactory(dagger.internal.Provider context, DeviceInfoFactoryProvider cache, CacheFactory reader, ContextProviderFactory rp, ConnectivityManagerHolderFactory secondary, ContextHolderFactory tertiary, dagger.internal.Provider ip) {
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
     * kind 1: builds FeatureRepository. Argument order differs from the other constructor, so the
     * same field names hold different providers.
     */
    public ServiceFactory(javax.inject.Provider ip, javax.inject.Provider cache, dagger.internal.Provider context, javax.inject.Provider reader, RemoteServiceFactory rp, FeatureMapperFactory secondary, javax.inject.Provider tertiary) {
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
        // Every kind other than 0 falls to the FeatureRepository branch.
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
                    // Field names do not describe contents here: ipProvider yields LocalStore and
                    // contextProvider yields UserRepository.
                    LocalStore localStore = (LocalStore)ipProvider.get();
                    CoreConfig coreConfig = (CoreConfig)cacheProvider.get();
                    UserRepository userRepository = (UserRepository)contextProvider.get();
                    EventTracker eventTracker = (EventTracker)readerProvider.get();
                    RemoteService remoteService = (RemoteService)rpProvider.get();
                    FeatureMapper featureMapper = (FeatureMapper)secondaryProvider.get();
                    TaskScheduler taskScheduler = (TaskScheduler)tertiaryProvider.get();

                    return new FeatureRepository(localStore, coreConfig, userRepository, eventTracker, remoteService, featureMapper, taskScheduler);
                }
        }
    }
}
