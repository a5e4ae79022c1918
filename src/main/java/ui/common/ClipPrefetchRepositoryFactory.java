/*
 * A dagger provider that builds a new ClipPrefetchRepository on each get call. It combines a
 * context, a settings source, a theme source and an image loader from its providers with an empty
 * OrderedStore. The store is created here rather than provided, so each repository gets its own.
 */
package ui.common;

import android.content.Context;
import app.services.SettingsSource;
import data.remote.ThemeSource;

/** Creates a ClipPrefetchRepository from the provided dependencies. */
public final class ClipPrefetchRepositoryFactory implements dagger.internal.Provider {

    public final dagger.internal.InstanceFactory contextProvider;
    public final dagger.internal.Provider settingsProvider;
    public final dagger.internal.Provider themeProvider;
    /**
     * Although the field is named for analytics, get casts its value to a coil ImageLoader.
     */
    public final dagger.internal.Provider analyticsProvider;

    public ClipPrefetchRepositoryFactory(dagger.internal.InstanceFactory contextProvider,
                             dagger.internal.Provider settingsProvider,
                             dagger.internal.Provider themeProvider,
                             dagger.internal.Provider analyticsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in order: context, settings, theme, then image loader. A value of the
        // wrong type from any of them throws ClassCastException before the repository is built.
        Context context = (Context) this.contextProvider.get();
        SettingsSource settings = (SettingsSource) this.settingsProvider.get();
        ThemeSource theme = (ThemeSource) this.themeProvider.get();
        // A fresh store per get, so no two repositories share entries.
        OrderedStore store = new OrderedStore();
        coil.ImageLoader analytics =
                (coil.ImageLoader) this.analyticsProvider.get();
        return new ClipPrefetchRepository(context, settings, theme, store, analytics);
    }
}
