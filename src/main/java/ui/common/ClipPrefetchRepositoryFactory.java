package ui.common;

import android.content.Context;
import app.services.SettingsSource;
import app.services.ThemeSource;

/** Creates a ClipPrefetchRepository from the provided dependencies. */
public final class ClipPrefetchRepositoryFactory implements Sv.d_2 {

    public final Sv.b_2 contextProvider;
    public final Sv.d_2 settingsProvider;
    public final Sv.d_2 themeProvider;
    public final Sv.d_2 analyticsProvider;

    public ClipPrefetchRepositoryFactory(Sv.b_2 contextProvider,
                             Sv.d_2 settingsProvider,
                             Sv.d_2 themeProvider,
                             Sv.d_2 analyticsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The context is read from a field, while the other three dependencies are fetched through
        // get().
        Context context = (Context) this.contextProvider.a;
        SettingsSource settings = (SettingsSource) this.settingsProvider.get();
        ThemeSource theme = (ThemeSource) this.themeProvider.get();
        // Every get() builds a new, empty store, so repositories never share entries.
        OrderedStore store = new OrderedStore();
        j5.e_2 analytics =
                (j5.e_2) this.analyticsProvider.get();
        // Each call returns a new repository.
        return new ClipPrefetchRepository(context, settings, theme, store, analytics);
    }
}
