package app.storyteller6;

import Sv.Provider;
import Hq.ModuleProvider;
import app.home.data.HomeDataProvider;
import ju.ProviderWiringSpec;
import theme2.ThemeDefaults;

public final class ProviderWiring implements ProviderWiringSpec {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public ProviderWiring(AppGraph graph) {
        Provider provider = graph.Q0;
        // Built first because the primary home data provider depends on it.
        Provider modulesProvider = Sv.a_2.b(
                Sv.e_2.a(new ModuleProvider(provider, 1)));

        // Wrapped so that it is built once and then reused.
        this.primaryProvider = Sv.a_2.b(
                Sv.e_2.a(new HomeDataProvider(modulesProvider)));

        this.secondaryProvider = Sv.a_2.b(
                Sv.e_2.a(ThemeDefaults.a));
    }
}
