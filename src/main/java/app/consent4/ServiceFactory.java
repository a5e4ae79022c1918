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
public final class ServiceFactory implements Sv.d_2 {
    public final int kind;
    public final Sv.d_2 contextProvider;
    public final Hw.a_2 readerProvider;
    public final Sv.d_2 rpProvider;
    public final Hw.a_2 cacheProvider;
    public final Sv.d_2 secondaryProvider;
    public final Hw.a_2 tertiaryProvider;
    public final Hw.a_2 ipProvider;

    /**
     * kind 0: builds AppDependencies. Here ipProvider supplies the EventLogger and cacheProvider
     * the DeviceInfoFactory.
     */
    public ServiceFactory(Sv.d_2 context, DeviceInfoFactoryProvider cache, CacheFactory reader, ContextProviderFactory rp, ConnectivityManagerHolderFactory secondary, ContextHolderFactory tertiary, Sv.d_2 ip) {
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
    public ServiceFactory(Hw.a_2 ip, Hw.a_2 cache, Sv.d_2 context, Hw.a_2 reader, RemoteServiceFactory rp, FeatureMapperFactory secondary, Hw.a_2 tertiary) {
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
