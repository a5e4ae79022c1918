package appssettings;

import app.config.repository.AppsConfigurationLoader;
import app.config.repository.AppsSettingsRepository;
import app.config.repository.AppsSettingsRepository2;
import app.config.repository.UserPreferencesCacheHolder;
import app.toolbar4.ToolbarSlotIndexFunction;

import bridge.WebBridge;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the apps settings screen's view model (AppsSettingsComponent binds it to
 * AppsSettingsViewModel): each get() makes a new one from its providers, in the view model's
 * parameter order, with a new ToolbarSlotIndexFunction for the next free slot. The casts fail with a
 * ClassCastException when a provider hands another type.
 */
public final class AppsSettingsViewModelFactory implements Provider<AppsSettingsViewModel> {
    public final Provider appsSettingsRepositoryProvider;
    public final Provider toolbarAppSlotRepositoryProvider;
    public final Provider preferenceRepositoryProvider;
    public final Provider appsConfigurationRepositoryProvider;
    public final Provider navigatorProvider;
    public final Provider mainDispatcherProvider;
    public final Provider ioDispatcherProvider;

    public AppsSettingsViewModelFactory(Provider appsSettingsRepositoryProvider, Provider toolbarAppSlotRepositoryProvider,
            Provider preferenceRepositoryProvider, Provider appsConfigurationRepositoryProvider, Provider navigatorProvider,
            Provider mainDispatcherProvider, Provider ioDispatcherProvider) {
        this.appsSettingsRepositoryProvider = appsSettingsRepositoryProvider;
        this.toolbarAppSlotRepositoryProvider = toolbarAppSlotRepositoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.appsConfigurationRepositoryProvider = appsConfigurationRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public AppsSettingsViewModel get() {
        return new AppsSettingsViewModel(
                (AppsSettingsRepository2) appsSettingsRepositoryProvider.get(),
                (AppsConfigurationLoader) toolbarAppSlotRepositoryProvider.get(),
                (UserPreferencesCacheHolder) preferenceRepositoryProvider.get(),
                (AppsSettingsRepository) appsConfigurationRepositoryProvider.get(),
                (WebBridge) navigatorProvider.get(),
                (CoroutineDispatcher) mainDispatcherProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get(),
                new ToolbarSlotIndexFunction());
    }
}
