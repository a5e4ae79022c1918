/*
 * Supplies a PreloadConfigFactory built from AppConfigurationDaos. get() delegates to the static
 * createStore, so the same construction can also run without an instance.
 */
package briefings.di;

import app.ads.preload.PreloadConfigFactory;
import app.appconfiguration.AppConfigurationDaos;
import app.cache.CacheModule;

import javax.inject.Provider;

public final class StoreFactory implements Provider {
    private final CacheModule module;
    private final AppConfigurationDaos daos;

    public StoreFactory(CacheModule module, AppConfigurationDaos daos) {
        this.module = module;
        this.daos = daos;
    }

    @Override
    public PreloadConfigFactory get() {
        return createStore(module, daos);
    }

    public static PreloadConfigFactory createStore(CacheModule module, AppConfigurationDaos daos) {
        // Throws NullPointerException if module is null; the module is not used otherwise.
        module.getClass();
        return new PreloadConfigFactory(daos);
    }
}
