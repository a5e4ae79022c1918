package briefings.di;

import app.ads.preload.PreloadConfigFactory;
import app.appconfiguration.AppConfigurationDaos;
import app.cache.CacheModule;

import javax.inject.Provider;

public final class StoreFactory implements Provider {
    /**
     * The module is only null-checked; the store is built from the daos alone.
     */
    public static PreloadConfigFactory createStore(CacheModule module, AppConfigurationDaos daos) {
        // Throws NullPointerException if module is null.
        module.getClass();
        return new PreloadConfigFactory(daos);
    }
}
