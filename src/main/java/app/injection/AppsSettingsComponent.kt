/*
 * Builds the factory graph behind the apps settings screen once per component, from providers held
 * by a ToolbarAppComponent, and hands the results to an AppsSettingsActivity on each inject call.
 * The init block wires six view-model factories from parent providers and a few local
 * intermediates, some of which feed more than one factory. inject keys those six factories by
 * view-model class in an immutable map, wraps it in a ViewModelFactory, and sets adapter
 * factories, the theme helper and the navigator on the activity. Because every factory is a val
 * assigned in init, inject always sees them fully built.
 */
package app.injection

import android.content.Context
import ad.provider.CombinedProviderFactory
import app.actions.PlayerActionsViewModelFactory
import app.auth.NetworkCallAuthenticatorFactory
import app.cache.onboarding.OnboardingCacheFactory
import app.cache4.SettingsThrottleStrategyFactory
import app.clips.factory.DatabaseProvider
import app.clips.factory.HistoryDatabaseProvider
import app.clips.factory.SwitchingProviderA
import app.clips.factory.SwitchingProviderB
import app.config.repository.AppsConfigurationRepositoryFactory
import app.config.repository.AppsDetailUploadRepositoryFactory
import app.config.repository.AppsProviderFactory
import app.config.repository.AppsSettingsProviderFactory
import app.consent4.ServiceFactory
import javax.inject.Provider
import app.device2.DisplayConfigurer
import app.di.factory.CacheStoreFactory
import com.google.common.collect.ImmutableMap
import app.di6.VideoCacheProvider
import app.factories.ToolbarQueryFetcherFactory
import app.factories.ToolbarDataFetcherFactory
import app.factory.SwitchProvider
import app.factory2.ClientFactory
import app.factory2.ViewModelFactory
import app.inject.dispatch.Injector
import app.zalmebex.ZalmeBexRepository
import app.evtaria.RepositoryFactory
import app.search.repository.SearchBarRepositoryFactory
import app.search.repository.SearchRepositoryFactory
import app.settings.repository.SyncSettingsRepositoryProvider
import app.settings6.SettingsViewModelFactory
import app.state.holder.CacheNotificationConfigDataSource
import app.state2.AppSettingsRepositoryFactory
import app.ui.viewholder.DiffCallback
import app.ui5.ThemeContext
import app.factory2.WebViewModel
import appssettings.AppsSettingsViewModelFactory
import appssettings.list.ItemDiffCallback
import bridge.WebBridge
import com.squareup.picasso.Picasso
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import feed.editors.EditorsChoiceDiffCallback
import image.loading.ImageCacheComponents
import image.loading.ImageLoaderComponents
import obvonor.ObvoNorRepositoryFactory

/**
 * The parent component is kept for the component's lifetime because inject reads its providers
 * again on every call instead of caching them.
 */
class AppsSettingsComponent(private val parentComponent: ToolbarAppComponent) :
    Injector<AppsSettingsActivity> {

    /**
     * Each of these six factories is built once in init and shared by every inject call; inject
     * registers them, in order, for WebViewModel, SettingsViewModel, SearchBarViewModel,
     * OnboardingViewModel, ZalmeBexViewModel and AppsSettingsViewModel.
     */
    private val statsRepository: ViewModelFactory
    private val appsRepository: SettingsViewModelFactory
    private val settingsRepository: AppSettingsRepositoryFactory
    private val permissionStore: PlayerActionsViewModelFactory
    private val permissionHelper: RepositoryFactory
    private val dataSourceHolder: AppsSettingsViewModelFactory

    init {
        // A fresh ClientFactory, used only by the WebViewModel factory.
        val clientFactory = ClientFactory()
        statsRepository = ViewModelFactory(parentComponent.clientProvider, clientFactory,
            ObvoNorRepositoryFactory(parentComponent.switchingProvider, parentComponent.clientProvider)
        )
        // Shared by the throttle strategy factory and the sync settings repository provider below,
        // so both draw on the same wrapped database provider.
        val historyDatabaseProvider = HistoryDatabaseProvider(parentComponent.databaseProvider, 1)
        // One of four separate NetworkCallAuthenticatorFactory instances built from the same three
        // parent providers in this block; none of them is shared between consumers.
        val switchingProviderA = CombinedProviderFactory(parentComponent.serviceProvider,
            NetworkCallAuthenticatorFactory<Any>(parentComponent.serviceProvider, parentComponent.networkRouter, parentComponent.clientProvider)
        )
        val switchingProviderB = SettingsThrottleStrategyFactory(historyDatabaseProvider, parentComponent.settingsRepositoryProvider)
        val syncSettingsRepositoryProvider = SyncSettingsRepositoryProvider(historyDatabaseProvider,
            switchingProviderA, parentComponent.appWorkerFactory, parentComponent.appPreferencesFactory, switchingProviderB
        )
        val switchingProviderC = SwitchingProviderB(parentComponent.appWorkerFactory, 1)
        appsRepository = SettingsViewModelFactory(parentComponent.notificationProvider, syncSettingsRepositoryProvider,
            parentComponent.syncProvider, switchingProviderC, parentComponent.listenerRegistry
        )
        // Nests two fetcher factories, each with its own authenticator factory, inside a search
        // repository factory, and pairs it with a search bar repository factory built over the
        // parent's switching provider.
        settingsRepository = AppSettingsRepositoryFactory(parentComponent.notificationProvider,
            SearchRepositoryFactory(
                ToolbarQueryFetcherFactory(parentComponent.serviceProvider,
                    NetworkCallAuthenticatorFactory<Any>(parentComponent.serviceProvider, parentComponent.networkRouter, parentComponent.clientProvider)
                ),
                ToolbarDataFetcherFactory(parentComponent.serviceProvider,
                    NetworkCallAuthenticatorFactory<Any>(parentComponent.serviceProvider, parentComponent.networkRouter, parentComponent.clientProvider)
                ),
                parentComponent.appPreferencesFactory
            ),
            SearchBarRepositoryFactory(parentComponent.switchingProvider as Provider<CacheNotificationConfigDataSource>), parentComponent.listenerRegistry
        )
        permissionStore = PlayerActionsViewModelFactory(
            OnboardingCacheFactory(VideoCacheProvider(parentComponent.databaseProvider, 1), parentComponent.clientProvider),
            parentComponent.listenerRegistry, parentComponent.tabConfigProvider,
            parentComponent.appWorkerFactory, parentComponent.syncProvider
        )
        // Generic type arguments are erased at runtime, so this cast only checks that tabNavigator
        // is a Provider, not what it provides.
        permissionHelper = RepositoryFactory(parentComponent.tabNavigator as Provider<ZalmeBexRepository>,
            parentComponent.listenerRegistry
        )
        // Shared by switchingProviderF and the configuration repository factory.
        val databaseProviderA = DatabaseProvider(parentComponent.databaseProvider, 1)
        val switchingProviderD = NetworkCallAuthenticatorFactory<Any>(parentComponent.serviceProvider, parentComponent.networkRouter, parentComponent.clientProvider)
        val cacheStoreFactory = CacheStoreFactory(parentComponent.serviceProvider, switchingProviderD)
        // switchingProviderE reaches the AppsSettingsViewModel factory twice: through the
        // configuration repository factory and directly.
        val switchingProviderE = AppsSettingsProviderFactory<Any>(parentComponent.appWorkerFactory, 0)
        val switchingProviderF = SwitchingProviderA(databaseProviderA, parentComponent.settingsRepositoryProvider, 1)
        val appsConfigurationRepositoryFactory = AppsConfigurationRepositoryFactory(databaseProviderA,
            cacheStoreFactory, switchingProviderE, switchingProviderF, parentComponent.appPreferencesFactory
        )
        val databaseProviderB = SwitchProvider(0)
        val appsDetailUploadRepositoryFactory = AppsDetailUploadRepositoryFactory(parentComponent.authProvider,
            parentComponent.clientProvider, parentComponent.appPreferencesFactory
        )
        // serviceFactory likewise reaches the AppsSettingsViewModel factory both directly and
        // through switchingProviderG.
        val serviceFactory = ServiceFactory(parentComponent.appWorkerFactory, parentComponent.timerProvider,
            parentComponent.syncProvider, parentComponent.requestFactory, databaseProviderB,
            appsDetailUploadRepositoryFactory, parentComponent.appPreferencesFactory
        )
        val switchingProviderG = AppsProviderFactory(serviceFactory, parentComponent.switchingProvider, 0)
        dataSourceHolder = AppsSettingsViewModelFactory(appsConfigurationRepositoryFactory,
            switchingProviderG, switchingProviderE, serviceFactory,
            parentComponent.notificationProvider, parentComponent.listenerHub, parentComponent.listenerRegistry
        )
    }

    /**
     * Can run more than once; each call builds a new map, view-model factory and adapter factories
     * around the same six shared factories.
     */
    override fun inject(target: AppsSettingsActivity) {
        // Called for its effect only; the returned value is not used.
        parentComponent.createInjectorFactory()
        // Sized for the six entries put below; Guava's build throws IllegalArgumentException if
        // the same class key is put twice.
        val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(6)
        builder.put(WebViewModel::class.java, statsRepository)
        builder.put(app.settings6.SettingsViewModel::class.java, appsRepository)
        builder.put(app.state2.SearchBarViewModel::class.java, settingsRepository)
        builder.put(app.actions.OnboardingViewModel::class.java, permissionStore)
        builder.put(app.evtaria.ZalmeBexViewModel::class.java, permissionHelper)
        builder.put(appssettings.AppsSettingsViewModel::class.java, dataSourceHolder)
        target.viewModelFactory = app.providers3.ViewModelFactory(builder.build())
        // Each get() cast to Picasso, Context or DisplayConfigurer throws ClassCastException if
        // the parent's provider returns another type.
        target.adapterFactory = ImageLoaderComponents(
            DiffCallback(), parentComponent.pictureLoaderProvider.get() as Picasso,
            ThemeContext(parentComponent.contextProvider.get() as Context,
                parentComponent.sessionProvider.get() as DisplayConfigurer),
            ItemDiffCallback()
        )
        // pictureLoaderProvider here and sessionProvider below are queried again instead of
        // reusing the earlier results.
        target.editorsChoiceAdapterFactory = ImageCacheComponents(EditorsChoiceDiffCallback(), parentComponent.pictureLoaderProvider.get() as Picasso)
        target.themeUtil = parentComponent.sessionProvider.get() as DisplayConfigurer
        // The navigator comes from notificationProvider, which is also passed to three factories
        // in init, cast to WebBridge.
        target.navigator = parentComponent.notificationProvider.get() as WebBridge
    }
}
