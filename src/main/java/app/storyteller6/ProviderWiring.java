/*
 * Builds two memoized providers per instance. primaryProvider wraps a HomeDataProvider fed by a
 * memoized ModuleProvider over graph.Q0, and secondaryProvider memoizes ThemeHolder.factory.
 */
package app.storyteller6;

import dagger.internal.Provider;
import app.di.module.ModuleProvider;
import app.home.data.HomeDataProvider;
import app.util.ProviderWiringSpec;
import theme2.ThemeHolder;

public final class ProviderWiring implements ProviderWiringSpec {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public ProviderWiring(AppGraph graph) {
        Provider provider = graph.Q0;
        Provider modulesProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(new ModuleProvider(provider, 1)));

        // modulesProvider is handed over as a provider rather than a resolved value, so its object
        // is created on the first get and reused after that.
        this.primaryProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(new HomeDataProvider(modulesProvider)));

        this.secondaryProvider = dagger.internal.DoubleCheck.provider(
                dagger.internal.Providers.asDaggerProvider(ThemeHolder.factory));
    }
}
