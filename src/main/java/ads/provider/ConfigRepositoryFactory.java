/*
 * Supplies a new ItemLayoutAdjuster on each call, through the static method or get; no instance is
 * kept between calls.
 */
package ads.provider;

import dagger.internal.Provider;
import appconfig.AppsConfigurationRepository;
import taboola.loader.ItemLayoutAdjuster;

public final class ConfigRepositoryFactory implements Provider {
    public static ItemLayoutAdjuster provideConfigRepository(AppsConfigurationRepository appsConfigurationRepository) {
        // getClass() only makes a null repository throw NullPointerException; nothing else reads
        // it.
        appsConfigurationRepository.getClass();
        return new ItemLayoutAdjuster();
    }

    @Override
    public ItemLayoutAdjuster get() {
        return new ItemLayoutAdjuster();
    }
}
