package ads.provider;

import Sv.d_2;
import appconfig.AppsConfigurationRepository;
import taboola.loader.ItemLayoutAdjuster;

public final class ConfigRepositoryFactory implements d_2 {
    /**
     * The repository is only null-checked; the adjuster built does not depend on its contents.
     */
    public static ItemLayoutAdjuster provideConfigRepository(AppsConfigurationRepository appsConfigurationRepository) {
        // Null check only.
        appsConfigurationRepository.getClass();
        return new ItemLayoutAdjuster();
    }
}
