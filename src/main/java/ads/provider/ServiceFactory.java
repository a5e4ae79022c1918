/*
 * Builds a new TaboolaModularItemLoaderImpl on each provideService call from the recommendations
 * manager, the layout adjuster and the app scope.
 */
package ads.provider;

import dagger.internal.Provider;
import appconfig.AppsConfigurationRepository;
import taboola.loader.ItemLayoutAdjuster;
import taboola.loader.TaboolaModularItemLoaderImpl;
import kotlinx.coroutines.CoroutineScope;
import taboola.TaboolaRecommendationsManager;

public final class ServiceFactory implements Provider {
    public static TaboolaModularItemLoaderImpl provideService(AppsConfigurationRepository appsConfigurationRepository, TaboolaRecommendationsManager manager, ItemLayoutAdjuster taboolaConfigRepository, final CoroutineScope appScope) {
        // getClass() makes a null configuration repository fail at once with NullPointerException;
        // it is not otherwise used.
        appsConfigurationRepository.getClass();
        return new TaboolaModularItemLoaderImpl(manager, taboolaConfigRepository, appScope);
    }
}
